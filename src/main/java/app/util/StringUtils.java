/*
 * Appends the int to the text; for example, (3, "n=") gives "n=3".
 */
package app.util;

public final class StringUtils {

    public static String withValue(int value, String text) {
        return text + value;
    }
}
