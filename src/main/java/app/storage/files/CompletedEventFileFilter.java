/*
 * Accepts names that start with "event" and do not end with "_", so "event0000000003" passes and
 * "event0000000003_" does not.
 */
package app.storage.files;

import java.io.File;
import java.io.FilenameFilter;

public final class CompletedEventFileFilter implements FilenameFilter {

  @Override
  public final boolean accept(File dir, String name) {
    return name.startsWith("event")
                   && !name.endsWith("_");
  }
}
