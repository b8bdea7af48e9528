package app.core;

import android.util.LongSparseArray;

/** A parsed animation: its layers by id, and whether any stroke uses a dash pattern. */
public final class Composition {
    public final LongSparseArray<Layer> layerMap = new LongSparseArray<>();
    public boolean hasDashPattern;

    public final Layer findLayer(long id) {
        return this.layerMap.get(id);
    }
}
