/*
 * Immutable description of a stream: seekability, compression, length and finality, plus whether a
 * stream is present at all.
 */
package app.core;

import java.io.InputStream;

public final class StreamInfo {

    public final InputStream stream;
    public final boolean isSeekable;
    public final boolean isCompressed;
    public final long length;
    public final boolean isFinal;
    /** Whether the entry's stream can be read (there is one). */
    public final boolean isAvailable;

    public StreamInfo(
            InputStream stream, boolean isSeekable, boolean isCompressed, long length, boolean isFinal) {
        this.stream = stream;
        this.isSeekable = isSeekable;
        this.isCompressed = isCompressed;
        this.length = length;
        this.isFinal = isFinal;
        // Derived from the stream rather than passed in, so a null stream yields false.
        this.isAvailable = stream != null;
    }

}
