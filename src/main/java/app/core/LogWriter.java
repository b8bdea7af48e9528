package app.core;

import android.util.Log;

import java.io.Writer;

/**
 * Buffers text and sends each completed line to Log.d under tag.
 */
public final class LogWriter extends Writer {

    public final String tag;
    public StringBuilder buffer;

    public LogWriter(String tag) {
        buffer = new StringBuilder(128);
        this.tag = tag;
    }

    /**
     * Flush the internal buffer
     */
    @Override
    public void flush() {
        flushBuffer();
    }

    /**
     * Flushes the buffer.
     */
    @Override
    public void close() {
        flushBuffer();
    }

    /**
     * Writes the content of {@link #buffer} to the debug log and clears it.
     */
    public final void flushBuffer() {
        // An empty buffer logs nothing, so blank lines and repeated flushes produce no entries.
        if (buffer.length() > 0) {
            Log.d(tag, buffer.toString());
            buffer.delete(0, buffer.length());
        }
    }

    /**
     * Appends characters to the buffer; each newline logs the buffered line
     * instead of being appended.
     *
     * @param buffer
     *        The array containing characters to write.
     * @param offset
     *        The index of first character to write.
     * @param count
     *        The number of characters to write.
     */
    @Override
    public void write(char[] buffer, int offset, int count) {
        // Newlines themselves are never logged; text after the last newline waits in the buffer
        // until flush() or close().
        for (int i = 0; i < count; ++i) {
            final char c = buffer[offset + i];
            if (c == '\n') {
                flushBuffer();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
