/*
 * A pooled, mutable 2D point. copy and obtain take an instance from the shared pool and overwrite
 * both coordinates, so callers get recycled objects instead of new allocations.
 */
package app.core;

public class Vector2 extends ObjectPool.Poolable {
    public static ObjectPool<Vector2> POOL;
    public float posX;
    public float posY;

    static {
        // The pool is created with capacity 32 and a template instance.
        POOL = ObjectPool.create(32, new Vector2(0.0f, 0.0f));
        POOL.setGrowthFactor(0.5f);
    }

    public Vector2() {
    }

    public static Vector2 copy(Vector2 vector2) {
        Vector2 instance = POOL.obtain();
        instance.posX = vector2.posX;
        instance.posY = vector2.posY;
        return instance;
    }

    public static Vector2 obtain(float x, float y) {
        Vector2 instance = POOL.obtain();
        instance.posX = x;
        instance.posY = y;
        return instance;
    }

    @Override
    public ObjectPool.Poolable newInstance() {
        return new Vector2(0.0f, 0.0f);
    }

    public Vector2(float x, float y) {
        this.posX = x;
        this.posY = y;
    }
}
