/*
 * Tracks the read positions and times used to emit H.265 samples. outputSample turns the distance
 * between the start of the sample and the start of the current NAL unit into a sample size.
 */
package app.core;

/**
 * The state of the H.265 NAL unit being read and of the sample it belongs to: where each started
 * and at what time, whether it holds keyframe data, and how far the slice header was seen. Once a
 * sample is complete it is written to the track output.
 */
public final class NalState {
    public final TrackOutput output;
    public long nalUnitPosition;
    public long nalUnitTimeUs;
    public boolean nalUnitHasKeyframeData;
    public boolean isSubLayerNonRef;
    public int zeroCount;
    public boolean firstSliceFlag;
    public boolean isFirstParameterSet;
    public boolean readingPrefix;
    public boolean readingSample;
    public long samplePosition;
    public long sampleTimeUs;
    public boolean sampleIsKeyframe;

    public NalState(TrackOutput output) {
        this.output = output;
    }

    /**
     * Writes the current sample's metadata: it runs from its start to the start of the NAL unit
     * being read, and ends offset bytes before the data written so far.
     */
    public void outputSample(int offset) {
        // Flag 1 marks a keyframe; otherwise no flags are set.
        int flags = sampleIsKeyframe ? 1 : 0;
        // The size is the byte distance between the two positions, e.g. a sample at 1000 and a NAL
        // unit at 1400 gives 400. The sample must fit in an int.
        int size = (int) (nalUnitPosition - samplePosition);
        output.sampleMetadata(sampleTimeUs, flags, size, offset, null);
    }
}
