/*
 * Tracks one pending byte check across fed chunks, as long as inProgress stays set.
 */
package app.core;

public final class Utf8Decoder {
    public final TrackOutput source;
    public boolean valid;
    public boolean wellFormed;
    public boolean inProgress;
    public int remaining;
    public int count;
    public long codePoint;
    public long bytesSeen;

    public Utf8Decoder(TrackOutput source) {
        this.source = source;
    }

    public final void feed(byte[] input, int count, int length) {
        if (!this.inProgress) {
            return;
        }

        int remaining = this.remaining;
        int offset = count + 1 - remaining;
        if (offset < length) {
            // When the target byte lies within length, wellFormed records whether its top two bits
            // are zero and the check ends. Otherwise remaining grows by length - count.
            this.wellFormed = ((input[offset] & 0xC0) >> 6) == 0;
            this.inProgress = false;
        } else {
            this.remaining = remaining + (length - count);
        }
    }
}
