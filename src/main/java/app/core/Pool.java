package app.core;

/** A pool of reusable objects. */
public interface Pool<T> {
    /** Takes an object from the pool, or null when it is empty. */
    T acquire();

    /** Puts an object back; false when it was not taken in. */
    boolean release(T instance);
}
