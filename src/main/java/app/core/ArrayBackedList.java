/*
 * Read-only list view over every second slot of a shared array, starting at offset. get(i) reads
 * slot 2*i + offset, so with offset 1 and length 3 it returns slots 1, 3 and 5.
 */
package app.core;

public final class ArrayBackedList extends AsList {
    public final transient int length;
    public final transient int offset;
    public final transient Object[] elements;

    public ArrayBackedList(Object[] array, int offset, int length) {
        this.elements = array;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        Preconditions2.checkElementIndex(index, this.length, "index");
        Object element = this.elements[index + index + this.offset];
        // Throws NullPointerException when the slot holds null.
        element.getClass();
        return element;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
