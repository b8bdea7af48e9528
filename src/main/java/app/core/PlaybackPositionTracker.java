/*
 * Holds playback-position bookkeeping for an AudioTrack around a TimestampHelper. setState records
 * the new state and picks the sleep interval for it.
 */
package app.core;

import android.media.AudioTrack;

public final class PlaybackPositionTracker {
public PlaybackPositionTracker(AudioTrack audioTrack) {
    int sdkInt = ArrayUtils3.sdkInt;
    this.timestampHelper = new TimestampHelper(audioTrack);
    setState(0);
}

public final void setState(int state) {
    this.state = state;
    // State 0 also clears the offset, marks the last frame position as -1, and restamps the update
    // time in microseconds. State 1 uses 10 ms, states 2 and 3 use 10 s, and any other state uses
    // 500 ms.
    switch (state) {
        case 0:
            positionOffset = 0;
            lastPositionFrames = -1;
            lastUpdateTimeUs = System.nanoTime() / 1000;
            sleepIntervalUs = 10_000;
            break;
        case 1:
            sleepIntervalUs = 10_000;
            break;
        case 2:
        case 3:
            sleepIntervalUs = 10_000_000;
            break;
        default:
            sleepIntervalUs = 500_000;
    }
}

public final TimestampHelper timestampHelper;
public long positionOffset;
public long lastPositionFrames;
public long lastUpdateTimeUs;
public long sleepIntervalUs;
public int state;
}
