/*
 * Stores session events as JSON files and lists stored report files and session ids. writeEvent
 * serialises an event with the JSON encoder held by ReportJsonTransform. It writes the event to a
 * session file named from a zero-padded counter, then deletes that session's lowest-numbered
 * completed event files beyond the configured limit. The counter lives in memory and starts at 0
 * for each instance. File text is read and written as UTF-8.
 */
package app.storage.files;

import encoding.ReportEncoder;

import report.SessionEvent;

import settings.Settings;
import settings.SettingsController;

import transform.ReportJsonTransform;

import json.JsonEncoder;
import json.JsonWriterContext;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class EventStore {

  public static final Charset charset = Charset.forName("UTF-8");

  /**
   * KeyedComparator uses this as the length of the name prefix it compares: "event" plus ten
   * digits, 5 + 10 = 15.
   */
  public static final int maxEventsPerSession = 15;

  public static final ReportJsonTransform jsonTransform = new ReportJsonTransform();

  public final FileStore fileStore;
  public final SettingsController sessionStore;

  /**
   * getAndIncrement gives each writeEvent call a distinct number, even when calls come from
   * several threads.
   */
  public final AtomicInteger eventCounter = new AtomicInteger(0);

  public static final FileNameDescending fileNameDescending = new FileNameDescending();
  public static final EventFileFilter eventFilter = new EventFileFilter();

  public EventStore(FileStore fs, SettingsController ss) {
    fileStore = fs;
    sessionStore = ss;
  }

  /**
   * The unchecked cast means a non-File element throws ClassCastException. The boolean that delete
   * returns is ignored.
   */
  public static void deleteFiles(List files) {
    for (File f : (List<File>) files) {
      f.delete();
    }
  }

  public static String readFile(File f) throws IOException {
    final byte[] buffer = new byte[8192];
    final ByteArrayOutputStream output = new ByteArrayOutputStream();
    try (FileInputStream input = new FileInputStream(f)) {
      int count;
      while ((count = input.read(buffer)) > 0) {
        output.write(buffer, 0, count);
      }
    }
    // The bytes are decoded once at the end, so a multi-byte UTF-8 character split across two 8 KB
    // reads still decodes correctly.
    return new String(output.toByteArray(), charset);
  }

  public static void writeFile(File f, String s) throws IOException {
    // FileOutputStream truncates an existing file. Closing the writer through try-with-resources
    // flushes the text before returning.
    try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(f), charset)) {
      writer.write(s);
    }
  }

  public final ArrayList listEventFiles() {
    final ArrayList files = new ArrayList<>();
    final FileStore fs = fileStore;
    files.addAll(FileStore.asList(fs.priorityReportsDir.listFiles()));
    files.addAll(FileStore.asList(fs.nativeReportsDir.listFiles()));
    // Priority and native files are sorted together, and plain reports are sorted on their own and
    // appended. Every priority or native file therefore precedes every plain report, whatever the
    // names.
    Collections.sort(files, fileNameDescending);
    List reportFiles = FileStore.asList(fs.reportsDir.listFiles());
    Collections.sort(reportFiles, fileNameDescending);
    files.addAll(reportFiles);
    return files;
  }

  public final NavigableSet listSessionIds() {
    // TreeSet sorts the names ascending and drops duplicates, and descendingSet reverses that
    // view. For example, a, c, b becomes c, b, a.
    return new TreeSet<>(FileStore.asList(fileStore.sessionsDir.list())).descendingSet();
  }

  public final void writeEvent(SessionEvent event, String sessionId, boolean b) {
    final FileStore fs = fileStore;
    final Settings.Session cfg = sessionStore.currentSettings.get().session;
    final ReportEncoder encoder = ReportJsonTransform.encoder;
    final StringWriter writer = new StringWriter();
    try {
      final JsonEncoder json = (JsonEncoder) encoder.delegate;
      final JsonWriterContext context = new JsonWriterContext(writer, json.objectEncoders, json.valueEncoders, json.fallbackEncoder, json.ignoreNullValues);
      // close ends the JSON document and flush pushes any buffered text into the StringWriter
      // before toString reads it. An IOException is swallowed, and whatever text was produced is
      // still written.
      context.add(event);
      context.close();
      context.jsonWriter.flush();
    } catch (IOException ignored) {
    }
    final String content = writer.toString();
    // With counter 7 and b true, the name is "event0000000007_". Locale.US keeps the digits ASCII.
    // The trailing "_" keeps the file out of CompletedEventFileFilter, so trimming never deletes
    // it.
    String fileName = "event" + String.format(Locale.US, "%010d", eventCounter.getAndIncrement()) + (b ? "_" : "");
    try {
      writeFile(fs.sessionFile(sessionId, fileName), content);
    } catch (IOException e) {
      Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
    }
    // Trim the session's event files (those not ending in "_") down to the configured limit.
    CompletedEventFileFilter completedFilter = new CompletedEventFileFilter();
    final File dir = new File(fs.sessionsDir, sessionId);
    dir.mkdirs();
    List eventFiles = FileStore.asList(dir.listFiles(completedFilter));
    // Sorting by the 15-character prefix puts the lowest counter first. If a session holds 10
    // completed files and maxEvents is 8, the two lowest-numbered files are deleted.
    Collections.sort(eventFiles, new KeyedComparator(0));
    int remaining = eventFiles.size();
    for (File f : (List<File>) eventFiles) {
      // Returning here ends writeEvent as soon as the count is within the limit, including on the
      // first pass.
      if (remaining <= cfg.maxEvents) {
        return;
      }
      FileStore.delete(f);
      --remaining;
    }
  }
}
