/*
 * Holds the parsed data in public fields that parsing fills in directly, and derives the frame
 * count and the running time from the frame range and rate.
 */
package app.core;

import android.util.LongSparseArray;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * A parsed animation: its layers by id, whether any stroke uses a dash pattern, its images by id,
 * its frame range and rate, and the warnings its parsing gave.
 */
public final class Composition {
    /**
     * Keyed by layer id; findLayer reads from here.
     */
    public final LongSparseArray<Layer> layerMap = new LongSparseArray<>();
    public boolean hasDashPattern;
    public final Map<String, Thumbnail> images = new HashMap<>();
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public final HashSet<String> warnings = new HashSet<>();

    /**
     * Returns null when no layer has this id, as LongSparseArray.get does for a missing key.
     */
    public final Layer findLayer(long id) {
        return this.layerMap.get(id);
    }

    /**
     * Hands the warning to LottieLogger.warnOnce and keeps it in the set, where a repeated warning
     * is stored only once.
     */
    public final void addWarning(String warning) {
        LottieLogger.warnOnce(warning);
        this.warnings.add(warning);
    }

    /** The number of frames from the start frame to the end frame. */
    public final float getLength() {
        return this.endFrame - this.startFrame;
    }

    /** How long the animation runs, in milliseconds. */
    public final float getDuration() {
        // For frames 0 to 60 at 30 frames per second this gives 60 / 30 * 1000 = 2000 ms; a zero
        // rate gives 0 rather than an infinite or undefined result.
        return frameRate == 0f ? 0f : (endFrame - startFrame) / frameRate * 1000f;
    }
}
