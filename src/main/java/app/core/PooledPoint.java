/*
 * Mutable 2D point recycled through one shared ObjectPool. obtain takes a pooled instance and
 * overwrites its coordinates, and newInstance supplies zeroed points when the pool needs more. The
 * pool starts with capacity 64 and growth factor 0.5.
 */
package app.core;

public class PooledPoint extends ObjectPool.Poolable {

    public static ObjectPool<PooledPoint> POOL;
    public double x;
    public double y;

    static {
        PooledPoint.POOL = ObjectPool.create(64, new PooledPoint(0.0, 0.0));
        PooledPoint.POOL.setGrowthFactor(0.5F);
    }

    public PooledPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public ObjectPool.Poolable newInstance() {
        return new PooledPoint(0.0, 0.0);
    }

    @Override
    public String toString() {
        return StringUtil.builder("")
                .append(this.x)
                .append("")
                .append(this.y)
                .toString();
    }

    public static PooledPoint obtain(double x, double y) {
        // A reused instance keeps its old coordinates until they are overwritten here.
        PooledPoint point = PooledPoint.POOL.obtain();
        point.x = x;
        point.y = y;
        return point;
    }
}
