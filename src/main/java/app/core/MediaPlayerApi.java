/*
 * Declares the player operations callers rely on. It covers prepare, stop and release, volume and
 * play-when-ready control, and the video output surface. Queries cover state, video size, rotation
 * and aspect, buffering, positions, duration and track groups.
 */
package app.core;

import android.view.Surface;

public interface MediaPlayerApi {

    void release();

    void prepare();

    void setVolume(float volume);

    void stop();

    void setPlayWhenReady(boolean playWhenReady);

    boolean isPlaying();

    boolean isLoading();

    Layout2 getPlaybackParameters();

    int getRepeatMode();

    int getAudioSessionId();

    boolean isEnded();

    void setVideoSurface(Surface surface);

    int getVideoWidth();

    int getVideoHeight();

    int getVideoRotation();

    int getVideoPixelAspectRatio();

    long getTotalBufferedDuration();

    int getPlaybackState();

    long getCurrentPosition();

    long getContentPosition();

    long getBufferedPosition();

    long getDuration();

    TrackTypeInfo getTrackGroups();

}
