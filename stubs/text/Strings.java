// Stand-in for a string utility library's concat, handing on to String.join.
package text;

public final class Strings {
  public static String concat(String... parts) {
    return String.join("", parts);
  }
}
