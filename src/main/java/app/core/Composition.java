package app.core;

import android.util.LongSparseArray;

import java.util.HashMap;
import java.util.Map;

/**
 * A parsed animation: its layers by id, whether any stroke uses a dash pattern, its images by id,
 * and its frame range and rate.
 */
public final class Composition {
    public final LongSparseArray<Layer> layerMap = new LongSparseArray<>();
    public boolean hasDashPattern;
    public final Map<String, Thumbnail> images = new HashMap<>();
    public float startFrame;
    public float endFrame;
    public float frameRate;

    public final Layer findLayer(long id) {
        return this.layerMap.get(id);
    }

    /** How long the animation runs, in milliseconds. */
    public final float getDuration() {
        return frameRate == 0f ? 0f : (endFrame - startFrame) / frameRate * 1000f;
    }
}
