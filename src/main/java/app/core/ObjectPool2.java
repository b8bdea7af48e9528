/*
 * Fixed-capacity stack of reusable objects: acquire pops the most recently released one, and
 * release pushes one after an identity check.
 */
package app.core;

public class ObjectPool2<T> implements Pool<T> {
    public final Object[] items;
    public int size;

    public ObjectPool2(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }

        this.items = new Object[maxSize];
    }

    @Override
    public T acquire() {
        if (this.size > 0) {
            int index = size - 1;
            Object item = items[index];
            // Clearing the slot drops the pool's reference to the object it has handed out.
            items[index] = null;
            size --;
            return (T) item;
        }

        return null;
    }

    @Override
    public boolean release(T instance) {
        boolean alreadyInPool = false;
        // The scan compares by identity, so releasing the same object twice throws while an equal
        // but distinct object is accepted.
        for (int i = 0; i < size; i ++) {
            if (items[i] == instance) {
                alreadyInPool = true;
                break;
            }
        }

        if (alreadyInPool) {
            throw new IllegalStateException("Already in the pool!");
        }

        // A full pool drops the instance and returns false; e.g. capacity 2 holding A and B
        // rejects C, and acquire then yields B.
        if (size < items.length) {
            items[size] = instance;
            size ++;
            return true;
        }

        return false;
    }
}
