/*
 * Holds two parallel arrays in which index i pairs a sample number with its byte offset; both
 * arrays are stored as given, without copying.
 */
package app.core;

/**
 * A FLAC seek table: the sample number of each seek point and its byte offset from the first
 * frame.
 */
public final class TrackSamples {
    public final long[] sampleIndices;
    public final long[] offsets;

    public TrackSamples(long[] sampleIndices, long[] offsets) {
        this.sampleIndices = sampleIndices;
        this.offsets = offsets;
    }
}
