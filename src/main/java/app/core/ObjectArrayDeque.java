package app.core;

/**
 * Object array storage with head and tail positions.
 */
public class ObjectArrayDeque<T> {
    public int tail;

    public int head;

    public Object[] elements;

    public ObjectArrayDeque() {
        // Starts with room for 16 elements, and head and tail both start at 0.
        elements = new Object[16];
    }
}
