/*
 * Holds the InputStream a CodedInput reads from; the stream is kept as given, not wrapped or
 * buffered here.
 */
package app.core;

import java.io.InputStream;

/** Coded input read from a stream, as a message is parsed from an InputStream. */
public final class StreamCodedInput extends CodedInput {
    public final InputStream input;

    public StreamCodedInput(InputStream input) {
        this.input = input;
    }
}
