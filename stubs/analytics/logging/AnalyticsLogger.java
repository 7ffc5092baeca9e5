// Stand-in for the analytics library's logger interface: logs a named event of an origin.
package analytics.logging;

import android.os.Bundle;

public interface AnalyticsLogger {
  void logEvent(String origin, String name, Bundle params);
}
