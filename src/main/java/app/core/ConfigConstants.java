/*
 * Keeps mutable player state in public fields alongside small helpers: applyVolume and
 * adjustedVolume work out play-when-ready results from a focus command, and setVolume records the
 * audio volume from renderer messages.
 */
package app.core;

/**
 * The player's state that its component listener (ConsentSource) reaches: the analytics collector,
 * the player listeners, the audio focus controller and volume, and the last renderer events.
 */
public class ConfigConstants {
    /** Read by the player's listener events only to load this class; the value is not used. */
    public static final int TAG = 0, API_LEVEL = TAG, DEFAULT_VALUE = TAG, priority = TAG, value = TAG, version = TAG;

    /** Player command of the audio focus controller: play when ready. */
    public static final int PLAYER_COMMAND_PLAY_WHEN_READY = 1;
    public static final int TRACK_TYPE_AUDIO = 1;
    public static final int MSG_SET_VOLUME = 2;

    /** The analytics collector told of every renderer event. */
    public Object analytics;
    /** The player's listeners. */
    public EventDispatcher dispatcher;
    public AudioFocusController focusController;
    /**
     * Both volumes start at 1.0 until a message changes them.
     */
    public float baseVolume = 1.0f;
    public float audioVolume = 1.0f;
    public boolean playWhenReady;
    /** Whether a renderer is enabled (the last state told to the listeners). */
    public boolean enabled;
    public int playWhenReadyChangeReason;
    public boolean suppressedByFocus;
    /** The payload of the current media item, compared with incoming metadata. */
    public Object currentPayload;
    /** The last event a renderer reported (cleared when the renderer is disabled). */
    public Object pending;
    public Delegate delegate;
    public Format inputFormat;

    /**
     * Reports only the stored playWhenReady flag.
     */
    public boolean isPlaying() {
        return playWhenReady;
    }

    /** Why play-when-ready changes under the focus controller's command. */
    public static int adjustedVolume(boolean playWhenReady, int playerCommand) {
        // Gives 2 when play was requested and the command is anything but
        // PLAYER_COMMAND_PLAY_WHEN_READY, otherwise 1; (true, 0) gives 2, while (false, 0) and
        // (true, 1) give 1.
        return playWhenReady && playerCommand != PLAYER_COMMAND_PLAY_WHEN_READY ? 2 : 1;
    }

    /** Applies a play-when-ready value under the focus controller's command. */
    public void applyVolume(boolean playWhenReady, int playerCommand, int reason) {
        // For (true, 0) playWhenReady stays true and suppressedByFocus is true; for (true, -1)
        // playWhenReady becomes false while suppressedByFocus is still true; a false request
        // always clears both.
        this.playWhenReady = playWhenReady && playerCommand != -1;
        this.suppressedByFocus = playWhenReady && playerCommand != PLAYER_COMMAND_PLAY_WHEN_READY;
        this.playWhenReadyChangeReason = reason;
    }

    /** Sends a message to the renderers of a track type; the audio volume is kept. */
    public void setVolume(int trackType, int messageType, Object payload) {
        // Only a Float volume message for the audio track type updates audioVolume; the instanceof
        // check also rejects a null payload, and every other message is ignored.
        if (trackType == TRACK_TYPE_AUDIO && messageType == MSG_SET_VOLUME && payload instanceof Float) {
            this.audioVolume = (Float) payload;
        }
    }
}
