// Stand-in for the analytics library's event logger interface.
package analytics.events;

import android.os.Bundle;

public interface EventLogger {
  void onEvent(int event, String message);

  void logAppEvent(Bundle bundle);
}
