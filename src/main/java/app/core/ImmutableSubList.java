/*
 * Maps each index to the parent's index plus offset and shares the parent's storage, without
 * copying.
 */
package app.core;

/** A view of length elements of an immutable list, starting at offset. */
@SuppressWarnings("serial")
public final class ImmutableSubList<E> extends ImmutableList<E> {
    public final transient ImmutableList<E> parent;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ImmutableList<E> parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final E get(int index) {
        // The index is checked against this view's length, not the parent's, so an index past the
        // view fails even when the parent has an element there.
        Preconditions2.checkElementIndex(index, this.length, "index");
        return this.parent.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final int internalArrayStart() {
        // The backing range is the parent's, shifted by offset; for example, a parent starting at
        // 2 with offset 3 gives a start of 5.
        return this.parent.internalArrayStart() + this.offset;
    }

    @Override
    public final int internalArrayEnd() {
        // The end is the start plus length; with the numbers above and length 4, it is 5 + 4 = 9.
        return this.parent.internalArrayStart() + this.offset + this.length;
    }
}
