/*
 * Immutable result of FrameHeaderParser.parse, with one value per header field.
 */
package app.core;

/** What an AC-4 sync frame's header says: bitstream version, channels, sample rate, frame size and samples. */
public final class FrameHeader2 {
    public final int bitstreamVersion;
    public final int channelCount;
    public final int sampleRate;
    /**
     * Bytes in the whole frame as parse computes them, header words included, plus two when the
     * sync word is SYNC_WORD_CRC.
     */
    public final int frameSize;
    /**
     * Zero when parse found no count for the rate and index.
     */
    public final int sampleCount;

    public FrameHeader2(int bitstreamVersion, int channelCount, int sampleRate, int frameSize, int sampleCount) {
        this.bitstreamVersion = bitstreamVersion;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.frameSize = frameSize;
        this.sampleCount = sampleCount;
    }
}
