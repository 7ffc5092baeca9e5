// Stand-in for the caching library's task scheduler, with its default instance.
package cache.tasks;

public final class TaskScheduler {
  public static final TaskScheduler DEFAULT = new TaskScheduler();
}
