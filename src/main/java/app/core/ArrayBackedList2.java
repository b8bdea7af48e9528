/*
 * Immutable list backed directly by the array passed in, exposing its first length elements. The
 * array reference is stored as given, and EMPTY2 is a shared zero-length instance.
 */
package app.core;

@SuppressWarnings("serial")
public final class ArrayBackedList2<E> extends ImmutableList<E> {
    public static final ImmutableList<Object> EMPTY2 = new ArrayBackedList2<>(new Object[0], 0);

    public final transient Object[] elements;
    public final transient int length;

    public ArrayBackedList2(Object[] array, int length) {
        this.elements = array;
        this.length = length;
    }

    @Override
    public final E get(int index) {
        // Indices must be in 0..length-1; getClass() on the element throws if the slot holds null.
        Preconditions2.checkElementIndex(index, this.length, "index");
        Object element = this.elements[index];
        element.getClass();
        return (E) element;
    }

    @Override
    public final int copyIntoArray(Object[] dest, int offset) {
        System.arraycopy(this.elements, 0, dest, offset, this.length);
        // Returns the next free position in dest: offset 2 with length 3 gives 5.
        return offset + this.length;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }
}
