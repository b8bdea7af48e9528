/*
 * Static file helpers used by the storage pages. formatSize turns byte counts from computeSize or
 * File.length into text. computeSize and delete walk directory trees recursively. computeKey
 * hashes file content. readBytes reads a whole stream, and readFile wraps it so that read failures
 * become empty text. The methods keep no state between calls; the only shared objects are the date
 * format and the unit table.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** File helpers of the storage pages: sizes, content keys, deletion, reading and closing. */
public final class FileUtils {
    /**
     * Built once when the class loads, so it keeps the default locale that was in effect at that
     * moment.
     */
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    /**
     * formatSize uses the index into this table as its unit. Division stops at the last entry, so
     * sizes of 1024 TB or more are still shown in TB.
     */
    public static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /** The size in the largest unit that keeps it at or above 1, with up to two decimals (1024 steps). */
    public static String formatSize(long bytes) {
        // Negative counts are treated as zero for the unit search.
        double value = Math.max(bytes, 0);
        int unit = 0;
        // Divides by 1024 while another unit is left. For example, 1536 bytes becomes 1.5 after
        // one step and is shown as "1.50 KB". 1023 bytes takes no step.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // At unit 0 the raw count is printed without decimals, so 1023 bytes gives "1023 B".
        return unit == 0 ? bytes + " " + UNITS[0] : String.format(Locale.getDefault(), "%.2f %s", value, UNITS[unit]);
    }

    /** The formatted size of the file at the path. */
    public static String formatFileSize(String path) {
        // File.length returns 0 for a missing file, so a missing file shows as "0 B".
        return formatSize(new File(path).length());
    }

    /** The last path segment. */
    public static String getDisplayName(String path) {
        // With no '/' in the path, lastIndexOf returns -1 and the whole path is returned.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The size of a file, or of all files under a directory. */
    public static long computeSize(File file) {
        // Plain files, and paths that do not exist, are measured directly with File.length.
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when the directory cannot be listed; such a directory then adds
        // nothing to the total.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += computeSize(child);
            }
        }
        return size;
    }

    /**
     * Same result as computeSize.
     */
    public static long sizeOf(File file) {
        return computeSize(file);
    }

    /** Deletes a file, or a directory with all it holds; true when nothing is left. */
    public static boolean delete(File file) {
        // For a plain file listFiles returns null, so only the final delete runs. A directory is
        // emptied first, because File.delete cannot remove a directory that still has entries.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Also reports true when the file was already gone, so deleting a missing path counts as
        // success.
        return file.delete() || !file.exists();
    }

    /**
     * Same result as delete.
     */
    public static boolean deleteFile(File file) {
        return delete(file);
    }

    /** True when the directory exists or could be made. */
    public static boolean ensureDirectory(File dir) {
        // mkdirs also creates any missing parent directories. It returns false when the path
        // exists but is a regular file.
        return dir.isDirectory() || dir.mkdirs();
    }

    /** The MD5 of the file's content in hex, read through the given buffer; null when it cannot be read. */
    public static String computeKey(File file, byte[] buffer) {
        // The caller's buffer sets the read chunk size and lets several calls reuse one buffer. A
        // zero-length buffer makes read return 0 at once, so no content is hashed.
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            int n;
            // The loop ends at end of stream, when read returns -1.
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Each digest byte becomes two lowercase hex digits, so the key is always 32
                // characters long.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            // A missing or unreadable file gives null rather than an exception, so callers must
            // check for null.
            return null;
        }
    }

    /** All bytes of the file, read to its end (so files that report no length, as under /proc, work too). */
    public static byte[] readBytes(String path) throws IOException {
        // The stream is closed by try-with-resources even if a read throws.
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** The file's text, or an empty string when it cannot be read. */
    public static String readFile(String path) {
        try {
            // Decodes the bytes with the platform default charset.
            return new String(readBytes(path));
        } catch (IOException e) {
            // A missing file gives the same empty text as an empty file.
            return "";
        }
    }

    /**
     * Accepts null, and drops both I/O and runtime failures from close.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }

    /**
     * Same behavior as closeQuietly.
     */
    public static void close(Closeable closeable) {
        closeQuietly(closeable);
    }
}
