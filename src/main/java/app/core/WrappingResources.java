/*
 * Builds a new Resources from another's assets, display metrics and configuration, so lookups
 * resolve against the same data.
 */
package app.core;

import android.content.res.Resources;

/** Resources that wrap a context's own resources (AppCompat-like), to tell them apart from the originals. */
public class WrappingResources extends Resources {
    public WrappingResources(Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
    }
}
