/*
 * Holds a file, an optional second file and an optional value in public final fields that the
 * constructor sets once. It has no behavior of its own.
 */
package app.core;

import java.io.File;

/** A file-backed source: the file, an optional second file and an optional value. */
public class FileSourceBase {
    public final File file;
    public final File secondFile;
    public final String value;

    public FileSourceBase(File file, File secondFile, String value) {
        this.file = file;
        this.secondFile = secondFile;
        this.value = value;
    }
}
