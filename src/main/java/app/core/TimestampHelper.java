/*
 * Keeps the AudioTrack it was made for, one helper per track.
 */
package app.core;

import android.media.AudioTrack;

/**
 * Reads playback timestamps from the audio track it was made for.
 */
public final class TimestampHelper {
    public final AudioTrack audioTrack;

    public TimestampHelper(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }
}
