/*
 * Keeps a free list of objects made from a model through newInstance, handing them out with obtain
 * and taking them back with recycle. The pooled flag on each object marks whether it sits in the
 * free list, which lets recycle reject a second return of the same object.
 */
package app.core;

import java.util.ArrayList;

/**
 * A pool of reusable objects made from a model object. When it runs dry it makes a share
 * (the growth factor) of its capacity anew.
 */
public final class ObjectPool<T extends ObjectPool.Poolable> {
    public final int capacity;
    public final T model;
    public final ArrayList<T> free = new ArrayList<>();
    public float growthFactor = 1.0f;

    public ObjectPool(int capacity, T model) {
        this.capacity = capacity;
        this.model = model;
        // The first batch is made at construction with a growth factor of 1, so a new pool holds
        // capacity objects, at least one.
        refill();
    }

    public static <T extends Poolable> ObjectPool<T> create(int capacity, T model) {
        return new ObjectPool<>(capacity, model);
    }

    public void setGrowthFactor(float factor) {
        // Clamps to the range 0 to 1: 1.5 becomes 1, and -0.2 becomes 0.
        this.growthFactor = Math.max(0f, Math.min(1f, factor));
    }

    public void refill() {
        // At least one object per refill: capacity 10 with factor 0.25 gives (int) 2.5 = 2; factor
        // 0 gives 0, raised to 1.
        int count = Math.max(1, (int) (this.capacity * this.growthFactor));
        for (int i = 0; i < count; i++) {
            this.free.add((T) this.model.newInstance());
        }
    }

    public synchronized T obtain() {
        if (this.free.isEmpty()) {
            refill();
        }
        // Takes from the end of the list, the cheapest removal for an ArrayList.
        T object = this.free.remove(this.free.size() - 1);
        object.pooled = false;
        return object;
    }

    public synchronized void recycle(T object) {
        if (object.pooled) {
            throw new IllegalArgumentException("The object is already in a pool");
        }
        object.pooled = true;
        this.free.add(object);
    }

    public abstract static class Poolable {
        public boolean pooled;

        public abstract Poolable newInstance();
    }
}
