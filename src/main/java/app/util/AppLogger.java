/*
 * Formats the arguments with String.format, then logs through app.logging.AppLogger.
 */
package app.util;

public final class AppLogger {

    public static void log(String format, Object... args) {
        app.logging.AppLogger.log(String.format(format, args));
    }
}
