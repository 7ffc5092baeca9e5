package app.storage.files;

import java.io.File;
import java.util.Comparator;

/**
 * Reverses name order by comparing y to x, so "event0000000009" sorts before "event0000000002".
 */
public final class FileNameDescending implements Comparator {

  @Override
  public final int compare(Object x, Object y) {
    return ((File) y).getName().compareTo(((File) x).getName());
  }
}
