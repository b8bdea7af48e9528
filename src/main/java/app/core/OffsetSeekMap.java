/*
 * Adjusts the seek points of another seek map by a value read from the offset extractor.
 */
package app.core;

/**
 * Wraps another CursorSource and moves every seek position by a fixed offset; getPosition and
 * isSeekable pass straight through.
 */
public final class OffsetSeekMap implements CursorSource {
    public final TimeOffsetExtractor offset;
    public final CursorSource delegate;

    public OffsetSeekMap(TimeOffsetExtractor sageTimeOffsetExtractor, CursorSource sageSeekMap) {
        this.offset = sageTimeOffsetExtractor;
        this.delegate = sageSeekMap;
    }

    @Override
    public final long getPosition() {
        return this.delegate.getPosition();
    }

    @Override
    public final DualKeyPair getItem(long timeUs) {
        DualKeyPair seekPoints = this.delegate.getItem(timeUs);
        // Both points keep their times and only their positions move: with offsetUs 1000,
        // positions 0 and 4096 become 1000 and 5096. offsetUs is read on each call, so a change to
        // it applies to later seeks.
        return new DualKeyPair(new SeekPoint(seekPoints.first.timeUs, seekPoints.first.position + this.offset.offsetUs), new SeekPoint(seekPoints.second.timeUs, seekPoints.second.position + this.offset.offsetUs));
    }

    @Override
    public final boolean isSeekable() {
        return this.delegate.isSeekable();
    }
}
