// Stand-in for the view pool library's view factory interface.
package viewpool;

import android.view.View;

public interface ViewProvider {
  View createView();
}
