/*
 * A seek map that always reports itself seekable. getItem passes the requested time through the
 * TimeToByteMapper, then SeekCalculator turns the result into a byte offset within the data start
 * and end positions, using the first-frame offset and the frame size. getPosition returns the
 * stored duration in microseconds.
 */
package app.core;

public final class ConstantBitrateSeekMap implements CursorSource {
    public final long dataEndPosition;
    public final long dataStartPosition;
    public final long firstFrameOffset;
    public final TimeToByteMapper source;
    public final long durationUs;
    public final long frameSize;

    public ConstantBitrateSeekMap(TimeToByteMapper seekFrames, long durationUs, long dataStartPosition, long dataEndPosition, long firstFrameOffset, long frameSize) {
        this.source = seekFrames;
        this.durationUs = durationUs;
        this.dataStartPosition = dataStartPosition;
        this.dataEndPosition = dataEndPosition;
        this.firstFrameOffset = firstFrameOffset;
        this.frameSize = frameSize;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getPosition() {
        return this.durationUs;
    }

    @Override
    public final DualKeyPair getItem(long timeUs) {
        long ancestorFrameIndex = this.source.map(timeUs);
        long offset = SeekCalculator.calculatePosition(ancestorFrameIndex, 0L, this.dataStartPosition, this.dataEndPosition, this.firstFrameOffset, this.frameSize);
        SeekPoint seekPoint = new SeekPoint(timeUs, offset);
        // The same SeekPoint fills both halves of the pair, so there is never a separate before
        // and after point.
        return new DualKeyPair(seekPoint, seekPoint);
    }
}
