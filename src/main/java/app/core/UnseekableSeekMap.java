/*
 * Seek map for content that cannot be seeked: one start point is built in the constructor and
 * returned for every requested time.
 */
package app.core;

/** A seek map for media that cannot be seeked: every position maps to the start point. */
public class UnseekableSeekMap implements CursorSource {
    public final long durationUs;
    public final DualKeyPair startPoints;

    public UnseekableSeekMap(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        // Position 0 reuses SeekPoint.START; any other position gets its own SeekPoint(0,
        // startPosition).
        SeekPoint start = startPosition == 0 ? SeekPoint.START : new SeekPoint(0, startPosition);
        this.startPoints = new DualKeyPair(start, start);
    }

    @Override
    public long getPosition() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }

    @Override
    public DualKeyPair getItem(long timeUs) {
        return startPoints;
    }
}
