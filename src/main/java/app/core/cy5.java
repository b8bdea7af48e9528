/*
 * Stores one track type, fixed at construction, and declares the rest of a renderer's contract as
 * abstract methods with no bodies. Every behaviour, including what the int from const_ means,
 * comes from subclasses. This base holds no state beyond the track type.
 */
package app.core;

/**
 * Base of a media renderer of one track type (obfuscated names as its renderers override them):
 * whether it has ended and is ready, rendering up to a position, resets, the formats it supports
 * and takes, being disabled, and its name.
 */
public abstract class cy5 {
    /**
     * Final and public, and nothing in this class reads it.
     */
    public final int trackType;

    public cy5(int trackType) {
        this.trackType = trackType;
    }

    /** Whether the renderer has rendered everything. */
    public abstract boolean catch_();

    /** Whether the renderer is ready to render. */
    public abstract boolean class_();

    /** Renders up to positionUs. */
    public abstract void break_(long positionUs, long elapsedRealtimeUs);

    /** Told the position was reset (a seek). */
    public abstract void static_(long positionUs, boolean joining);

    /** How well a format is supported. */
    public abstract int const_(sl1 format);

    /** Told of the formats of a new stream. */
    public abstract void extends_(sl1[] formats, long startPositionUs, long offsetUs);

    /** Told the renderer is disabled. */
    public abstract void public_();

    public abstract String this_();
}
