/*
 * Declares the callbacks a player sends to its listeners as playback changes. They cover timeline,
 * playing and readiness state, errors, position jumps, playback parameters, track and media item
 * changes, metadata, volume, audio attributes, video size and cues. Two methods are marked
 * deprecated.
 */
package app.core;

public interface PlayerListener {
    void onTimelineChanged(Layout2 timeline, int reason);

    void onPlayWhenReadyChanged(int state, boolean playWhenReady);

    /**
     * Errors arrive as AdResponseConfig, the same type used by onPlayerErrorChanged.
     */
    void onPlayerError(AdResponseConfig error);

    void onPositionDiscontinuity(TrackSample oldPosition, TrackSample
            newPosition, int reason);

    void onPlaybackParametersChanged(PlaybackParameters playbackParameters);

    void onPlaybackStateChanged( int state);

    void onTracksChanged(TrackTypeInfo trackSelections);

    @Deprecated
    void onSeekProcessed();

    void onLoadingChanged(boolean isLoading);

    void onIsPlayingChanged(boolean isPlaying);

    void onVolumeChanged(float volume);

    void onPlayerErrorChanged(AdResponseConfig error);

    void onMediaItemTransition(SourceInfo mediaItem, int reason);

    void onMediaMetadataChanged(MediaMetadataInfo mediaMetadata);

    /**
     * Delivers the play-when-ready flag and the playback state together in one call, unlike the
     * separate callbacks above.
     */
    void onPlayerStateChanged(boolean playWhenReady,
                              int playbackState);

    void onRepeatModeChanged(int repeatMode);

    void onAudioAttributesChanged(AudioAttributesInfo audioAttributes);

    void onVideoSizeChanged(int width, int height);

    @Deprecated
    void onDeviceVolumeChanged(boolean volume,
                               int muted);

    void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled);

    void onMetadata(TrackTypeInfo metadata);

    void onCues(CueGroup cueGroup);
}
