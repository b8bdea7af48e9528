/*
 * Each binding method sets one argument by type, and the program is closed through Closeable once
 * finished.
 */
package app.core;

import java.io.Closeable;

/**
 * A compiled SQL statement whose arguments are bound by their 1-based index.
 */
public interface SqlProgram extends Closeable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
