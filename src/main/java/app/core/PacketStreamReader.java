package app.core;

import java.io.IOException;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

/**
 * Base class for readers that turn stream packets into timed samples.
 */
public abstract class PacketStreamReader {
    public long streamStartPosition;
    public long endPosition;
    public boolean seekerReady;
    public boolean formatSet;
    public long position;
    public ExtractorOutput extractorSink;
    public int state;
    public TrackOutput trackSink;
    public StreamExtractor extractor;
    public int sampleRate;
    public long targetPosition;
    public final PacketReader packetParser = new PacketReader();
    public SampleHolder sampleHolder = new SampleHolder();

    public abstract long computeTimestamp(ByteScratch scratch);

    /**
     * When this returns false, the holder's format is non-null.
     */
    @EnsuresNonNullIf(expression = "#3.format", result = false)
    public abstract boolean readSample(ByteScratch scratch, long offset, SampleHolder sampleHolder) throws IOException;

    /**
     * Resets the reader. A full reset also drops the collected sample data and starts over in the
     * initial state.
     */
    public void reset(boolean full) {
        // A full reset drops the collected samples and returns to state 0; a partial one keeps
        // them and moves to state 1.
        if (full) {
            this.sampleHolder = new SampleHolder();
            this.streamStartPosition = 0L;
            this.state = 0;
        } else {
            this.state = 1;
        }

        // -1 clears any target; position restarts at 0 in both cases.
        this.targetPosition = -1L;
        this.position = 0L;
    }

    /**
     * Converts a time in microseconds to a count at {@link #sampleRate}.
     */
    public final long scale(long us) {
        // The int rate widens to long before multiplying, and dividing last keeps precision. For
        // example, 48000 at 500000 us gives 24000. At 48000 the product overflows only past about
        // 1.9e14 us.
        return sampleRate * us / 1000000L;
    }

    public void setPosition(long position) {
        this.position = position;
    }
}
