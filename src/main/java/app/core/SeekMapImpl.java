/*
 * Maps a playback time to the seek points around it, using the stream's seek table. getItem turns
 * the time into a sample position, finds the last table entry at or before it, and pairs that
 * point with the next one. buildSeekPoint converts a sample index to microseconds and adds the
 * table offset to the durationUs field. The stream is always reported as seekable, and getPosition
 * returns the stream's duration.
 */
package app.core;

public final class SeekMapImpl implements CursorSource {
    public final SeekPoint buildSeekPoint(long sampleIndex, long offset) {
        // Sample 88200 at a rate of 44100, for example, gives 2,000,000 µs; the position is the
        // stored durationUs value plus the table offset.
        return new SeekPoint(sampleIndex * 1000000L / track.sampleRate, durationUs + offset);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final DualKeyPair getItem(long timeUs) {
        // A seek table is required: without one, the check fails before any lookup.
        Preconditions2.checkNotNull(track.seekTable);
        TrackSamples seekTable = track.seekTable;
        long[] sampleIndices = seekTable.sampleIndices;
        long[] offsets = seekTable.offsets;
        long seekPosition = track.getSeekPosition(timeUs);
        int length = sampleIndices.length;
        // A floor search result of -1 means the time comes before every entry, so the first point
        // falls back to sample 0 and offset 0.
        int index = ArrayUtils3.binarySearchFloor(sampleIndices, seekPosition, true, false);
        SeekPoint seekPoint = buildSeekPoint(index == -1 ? 0L : sampleIndices[index], index != -1 ? offsets[index] : 0L);
        // On an exact hit, or at the last entry, there is no later neighbour to use, so both
        // halves of the pair are the same point.
        if (seekPoint.timeUs == timeUs || index == length - 1) {
            return new DualKeyPair(seekPoint, seekPoint);
        }
        int i = index + 1;
        return new DualKeyPair(seekPoint, buildSeekPoint(sampleIndices[i], offsets[i]));
    }

    @Override
    public final long getPosition() {
        return track.getDurationUs();
    }

    public SeekMapImpl(FlacStreamInfo flacStreamInfo, long j) {
        this.track = flacStreamInfo;
        this.durationUs = j;
    }

    public final FlacStreamInfo track;
    public final long durationUs;
}
