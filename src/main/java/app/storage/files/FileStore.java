/*
 * Creates four report directories under the root during construction. sessionFile creates each
 * session's subdirectory the first time a file in it is asked for.
 */
package app.storage.files;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FileStore {

  public final File sessionsDir, reportsDir, priorityReportsDir, nativeReportsDir;

  public FileStore(File root) {
    sessionsDir = dir(root, "sessions");
    reportsDir = dir(root, "reports");
    priorityReportsDir = dir(root, "priority-reports");
    nativeReportsDir = dir(root, "native-reports");
  }

  private static File dir(File parent, String name) {
    File d = new File(parent, name);
    // The mkdirs result is ignored, so the File is returned whether the directory already existed,
    // was created or could not be made.
    d.mkdirs();
    return d;
  }

  public File sessionFile(String sessionId, String name) {
    return new File(dir(sessionsDir, sessionId), name);
  }

  public static <T> List<T> asList(T[] array) {
    // A null array becomes an empty list, and any other array a resizable copy.
    return array == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(array));
  }

  public static void delete(File file) {
    file.delete();
  }
}
