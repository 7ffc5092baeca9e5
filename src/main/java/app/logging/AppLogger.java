/*
 * Writes a debug message to Logcat under the tag "AppLogger".
 */
package app.logging;

import android.util.Log;

public final class AppLogger {

    public static void log(String message) {
        Log.d("AppLogger", message);
    }
}
