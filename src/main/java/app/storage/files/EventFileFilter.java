package app.storage.files;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {

  @Override
  public final boolean accept(File d, String n) {
    // Only the name prefix counts. The directory argument is ignored.
    return n.startsWith("event");
  }
}
