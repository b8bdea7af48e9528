package app.core;

/** The playback state a renderer's frame timing reads: the current playback speed. */
public class BasePlayer {
    /** 1 is normal speed. */
    public float playbackSpeed = 1f;
}
