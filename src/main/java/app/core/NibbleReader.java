/*
 * Declares reading the next value, plus the reader's position and length.
 */
package app.core;

/**
 * Reads sample sizes one after another from a table.
 */
public interface NibbleReader {
    int readNibble();

    int getStreamPosition();

    int getLength();
}
