package app.core;

/**
 * An immutable list (obfuscated name): its size, its elements by index and a read-only iterator;
 * try_ copies the elements into an array.
 */
public abstract class sw6 {
    public abstract int size();

    public abstract Object get(int index);

    public abstract UnmodifiableListIterator listIterator(int index);

    /** Copies the elements into dst starting at offset; returns the offset after the last one copied. */
    public int try_(Object[] dst, int offset) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = get(i);
        }
        return offset + size;
    }
}
