/*
 * Recenters a view on a transformed point as a pooled task. A static ObjectPool, created with 2
 * and a prototype whose fields are null or zero, supplies instances, and run returns itself to the
 * pool after use.
 */
package app.core;

import android.view.View;

/**
 * Pooled reused variant of the {@link ViewSwipeTask}.
 */

public class PooledTransition extends ViewSwipeTask {
    public static ObjectPool<PooledTransition> pool;
    static {
        pool = ObjectPool.create(2, new PooledTransition(null, 0, 0, null, null));
        pool.setGrowthFactor(0.5f);
    }

    public PooledTransition(ZoomBounds owner, float startX, float startY, ViewportTransform transform, View view) {
        super(owner, startX, startY, transform, view);
    }

    @Override
    public ObjectPool.Poolable newInstance() {
        return new PooledTransition(owner, startX, startY, transform, view);
    }

    @Override
    public void run() {
        point[0] = startX;
        point[1] = startY;
        transform.mapPoints(point);
        owner.centerOn(point, view);
        // Recycled last, after the point has been used, so this instance must not be touched once
        // run returns.
        pool.recycle(this);
    }
}
