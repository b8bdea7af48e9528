/*
 * Immutable bundle of a frame header, block info, raw bytes, per-channel data and a sample count;
 * the arrays are kept as given, not copied.
 */
package app.core;

public final class EncodedSegment {
    public final FrameHeader codec;
    public final BlockInfo blockInfo;
    public final byte[] data;
    public final ChannelData[] channels;
    public final int sampleCount;

    public EncodedSegment(FrameHeader frameHeader, BlockInfo blockInfo, byte[] data, ChannelData[] channels, int sampleCount) {
        this.codec = frameHeader;
        this.blockInfo = blockInfo;
        this.data = data;
        this.channels = channels;
        this.sampleCount = sampleCount;
    }
}
