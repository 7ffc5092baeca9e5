// Stand-in for the view pool library's registry of view factories by tag.
package viewpool;

import android.view.View;

public interface TagLookup {
  View findViewByTag(String tag);

  void register(String key, ViewProvider viewProvider, int priority);
}
