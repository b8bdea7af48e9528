/*
 * Keeps session events as files and lists stored report files. writeEvent encodes an event to
 * text, saves it in the session directory as a counter-numbered event file, and then deletes the
 * oldest ordinary event files until the configured maximum is met. A trailing underscore marks
 * priority files, which trimming skips. getAllFiles merges report and pending files in reverse
 * name order and appends native files.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Handles persistence of sessions and events.
 */
public class EventFileManager {

  /**
   * Event text is written and read as UTF-8, so readFile returns what writeFile stored.
   */
  public static final Charset UTF8 = Charset.forName("UTF-8");
  /**
   * Length of "event" plus the ten-digit counter; for example, "event0000000042" has 15
   * characters, so prefix comparison ignores any priority underscore.
   */
  public static final int FILE_PREFIX_LENGTH = 15;
  public static final EventSerializer SERIALIZER = new EventSerializer();
  public static final Comparator<? super File> REVERSE_NAME_ORDER =
      (f, s) -> s.getName().compareTo(f.getName());
  public static final FilenameFilter EVENT_FILE_FILTER =
      (dir, filename) -> filename.startsWith("event");
  /**
   * Per-instance counter starting at 0; getAndIncrement gives each write through this manager a
   * distinct number, even across threads.
   */
  public final AtomicInteger eventCounter = new AtomicInteger(0);

  public final FileStore fileStore;
  public final AdsListener context;

  public EventFileManager(final FileStore fileStore, final AdsListener context) {
    this.fileStore = fileStore;
    this.context = context;
  }

  public static void writeFile(final File file, final String str) throws IOException {
    try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), UTF8)) {
      writer.write(str);
    }
  }

  /**
   * Both names need at least 15 characters or substring throws. Zero padding makes string order
   * match counter order, so event0000000009 sorts before event0000000010.
   */
  public static int compareByPrefix(final File f1, final File f2) {
    final String f1Prefix = f1.getName().substring(0, FILE_PREFIX_LENGTH);
    final String f2Prefix = f2.getName().substring(0, FILE_PREFIX_LENGTH);
    return f1Prefix.compareTo(f2Prefix);
  }

  /**
   * Priority files, whose names end in an underscore, are rejected, so trimming never counts or
   * deletes them.
   */
  public static boolean acceptEventFile(final File parent, final String name) {
    return name.startsWith("event") && !name.endsWith("_");
  }

  public static String readFile(final File file) throws IOException {
    final byte[] buffer = new byte[8192];
    final ByteArrayOutputStream bos = new ByteArrayOutputStream();
    int n;
    try (FileInputStream fis = new FileInputStream(file)) {
      // Reads 8 KB chunks until read returns -1 at end of file; the whole file is held in memory
      // before decoding.
      while ((n = fis.read(buffer)) > 0) {
        bos.write(buffer, 0, n);
      }
      return new String(bos.toByteArray(), UTF8);
    }
  }

  public final void deleteFiles(final List<File> files) {
    for (final File file : files) {
      file.delete();
    }
  }

  /**
   * Returns list of all sessions, past and present. Sessions are sorted in reverse
   * lexicographic order.
   * @return List of all session IDs, sorted in reverse lexicographic order.
   */
  public SortedSet<String> listSessionIds() {
    return new TreeSet<>(FileStore.toList(fileStore.sessionsDir.list())).descendingSet();
  }

  /**
   * Persist given event to the session file.
   */
  public void writeEvent(final Report.Session.Event event, final String sessionId,
      boolean isPriority) {
    // The limit is read from current settings on every write; the cast requires context to be a
    // SettingsController.
    final int maxEvents =
        ((SettingsController) context).getSettings().sessionSettings.maxEvents;
    final WriterEncoder encoder = (WriterEncoder) EventSerializer.encoder;
    final StringWriter writer = new StringWriter();
    try {
      encoder.encode(event, writer);
    } catch (IOException ignored) {
    }
    final String cannedLog = writer.toString();
    final int eventNumber = eventCounter.getAndIncrement();
    // Priority events get a trailing underscore; for example, event number 7 becomes
    // event0000000007_.
    final String fileName = StringUtil.concat(
        "event", String.format(Locale.US, "%010d", eventNumber),
        isPriority ? "_" : "");
    try {
      writeFile(fileStore.getSessionFile(sessionId, fileName), cannedLog);
    } catch (IOException e) {
      // A failed write is only logged; trimming still runs on the files already present.
      Logging.instance.log("Could not persist event for session " + sessionId, e);
    }
    // Trim the session's event files down to the limit
    final File sessionDirectory = fileStore.getSessionDir(sessionId);
    List<File> events =
        FileStore.toList(sessionDirectory.listFiles(EventFileManager::acceptEventFile));
    // Ascending prefix order puts the oldest ordinary events first, so deletion starts with the
    // oldest.
    Collections.sort(events, EventFileManager::compareByPrefix);
    int eventsAboveLimit = events.size();
    // With a limit of 3 and files 0 to 4, files 0 and 1 are deleted. With a limit of 0, every
    // ordinary file is removed, including the new one.
    for (File eventFile : events) {
      if (eventsAboveLimit <= maxEvents) {
        break;
      }
      FileStore.deleteFile(eventFile);
      eventsAboveLimit -= 1;
    }
  }

  /**
   * Gets all the files: the first two groups sorted together by name in reverse order,
   * followed by the native files sorted the same way.
   * @return all files.
   */
  public final List<File> getAllFiles() {
    List<File> allFiles = new ArrayList<>();
    allFiles.addAll(fileStore.listReportFiles());
    allFiles.addAll(fileStore.listPendingFiles());
    Collections.sort(allFiles, REVERSE_NAME_ORDER);
    List<File> nativeLogs = fileStore.listNativeFiles();
    Collections.sort(nativeLogs, REVERSE_NAME_ORDER);
    allFiles.addAll(nativeLogs);
    return allFiles;
  }
}
