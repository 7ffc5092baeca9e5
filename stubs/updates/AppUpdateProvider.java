// Stand-in for the app-update library's manager provider interface.
package updates;

public interface AppUpdateProvider {
  Object provideAppUpdateManager();
}
