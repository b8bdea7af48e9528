/*
 * Checked I/O error raised when a copy cannot create its target directory; the message joins both
 * files and the reason.
 */
package app.core;

import java.io.File;
import java.io.IOException;

/** Thrown when a copy cannot create its target directory. */
public final class DirectoryCreateException extends IOException {
    public DirectoryCreateException(File file, File other, String reason) {
        // For files a and b with reason r, the message reads "a -> b: r".
        super(file + " -> " + other + ": " + reason);
    }
}
