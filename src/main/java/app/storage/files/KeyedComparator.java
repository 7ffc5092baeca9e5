/*
 * Compares in one of three ways chosen by kind. Mode 0 compares Files by the first 15 characters
 * of their names, mode 1 compares Integers, and any other value compares Strings.
 */
package app.storage.files;

import java.io.File;
import java.util.Comparator;

public final class KeyedComparator implements Comparator {

  public final int kind;

  public KeyedComparator(int i) {
    kind = i;
  }

  @Override
  public final int compare(Object left, Object right) {
    switch (kind) {
    case 0:
      File f1 = (File) left, f2 = (File) right;
      // A name shorter than 15 characters throws StringIndexOutOfBoundsException. The cut ignores
      // a trailing "_".
      String s1 = f1.getName().substring(0, EventStore.maxEventsPerSession),
      s2 = f2.getName().substring(0, EventStore.maxEventsPerSession);
      return s1.compareTo(s2);
    case 1:
      return Integer.compare((Integer) left, (Integer) right);
    default:
      return ((String) left).compareTo((String) right);
    }
  }
}
