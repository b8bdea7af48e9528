/*
 * Builds its message from the file, then " -> " and the other file and ": " and the reason, each
 * added only when not null.
 */
package app.core;

import java.io.File;
import java.io.IOException;

/** Thrown when the file to copy does not exist; the mask of default arguments is unused. */
public final class SourceMissingException extends IOException {

    public SourceMissingException(File file, File other, String reason, int mask) {
        super(file + (other != null ? " -> " + other : "") + (reason != null ? ": " + reason : ""));
    }
}
