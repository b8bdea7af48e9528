/*
 * Three methods: one reads the position, and two set and read the parameters.
 */
package app.core;

/**
 * Tells the playback position and holds the playback parameters.
 */
public interface PlaybackClock {
    long getPositionUs();

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    PlaybackParameters getPlaybackParameters();
}
