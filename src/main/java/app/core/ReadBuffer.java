package app.core;

/**
 * The buffer a sample is read into: its flags (4 marks the end of the stream), its time and
 * whether the reader asks for the format first.
 */
public class ReadBuffer {
    public int flags;
    public long timeUs;
    public boolean formatRequired;
    public boolean decodeOnly;

    public void clear() {
        this.flags = 0;
    }

    public final boolean isEndOfStream() {
        return (this.flags & 4) == 4;
    }
}
