package app.core;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// Stand-in for Crashlytics' file store: the session folders it names are never created, and it keeps no reports.
public class FileStore {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    public final StorageLocations locations;
    /**
     * This path is relative to the working directory, unlike Crashlytics' file store, whose
     * folders sit in the app's files directory.
     */
    public final File sessionsDir = new File(".crashlytics", "sessions");

    public FileStore(StorageLocations locations) {
        this.locations = locations;
    }

    public File getSessionDir(String sessionId) {
        return new File(sessionsDir, sessionId);
    }

    public File getSessionFile(String sessionId, String fileName) {
        return new File(getSessionDir(sessionId), fileName);
    }

    public List<File> listReportFiles() {
        return Collections.emptyList();
    }

    public List<File> listPendingFiles() {
        return Collections.emptyList();
    }

    public List<File> listNativeFiles() {
        return Collections.emptyList();
    }

    /** The array as a list; a missing folder's null listing is an empty one. */
    public static <T> List<T> toList(T[] array) {
        return array == null ? Collections.emptyList() : Arrays.asList(array);
    }

    public static boolean delete(File file) {
        return deleteFile(file);
    }

    /** Deletes a file, or a folder with all it holds. */
    public static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
