/*
 * Mutable composition data filled in by parsing: the frame range, images by id, a dash-pattern
 * flag and the set of warnings raised.
 */
package app.core;

import java.util.HashSet;
import java.util.Map;

/**
 * An animation composition: its frame range, its images by id and the warnings its parsing gave.
 */
public final class KeyframeGroup {
    public final HashSet<String> warnings = new HashSet<>();
    public Map<String, Thumbnail> images;
    public float startFrame;
    public float endFrame;
    /** Set when a stroke of the animation has a dash pattern. */
    public boolean hasDashPattern;

    public final void addWarning(String warning) {
        // Each warning is logged through LottieLogger.warnOnce and kept in a set, so a repeated
        // warning is stored once.
        LottieLogger.warnOnce(warning);
        this.warnings.add(warning);
    }

    /** The number of frames from the start frame to the end frame. */
    public final float getLength() {
        // Example: start 10 and end 70 give 60; the result is negative if the end frame lies
        // before the start.
        return this.endFrame - this.startFrame;
    }
}
