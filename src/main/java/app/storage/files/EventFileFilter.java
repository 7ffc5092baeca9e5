/*
 * Accepts any name starting with "event", including those ending in "_".
 */
package app.storage.files;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {

  @Override
  public final boolean accept(File dir, String name) {
    return name.startsWith("event");
  }
}
