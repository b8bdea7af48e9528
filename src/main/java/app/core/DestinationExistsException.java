/*
 * Reports a copy whose target already exists, as an IOException with the message "file -> other:
 * reason".
 */
package app.core;

import java.io.File;
import java.io.IOException;

/** Thrown when a copy's target file already exists. */
public final class DestinationExistsException extends IOException {
    public DestinationExistsException(File file, File other, String reason) {
        super(file + " -> " + other + ": " + reason);
    }
}
