/*
 * Views a window of length elements of a parent PipelineList starting at offset. Each index is
 * shifted by offset before the call goes to the parent. Nested sublists are taken from the parent
 * directly instead of wrapping this view.
 */
package app.core;

import javax.annotation.CheckForNull;

public final class OffsetSubList extends PipelineList {
    public final PipelineList parent;
    public final transient int length;
    public final transient int offset;

    public OffsetSubList(PipelineList pipelineList, int i, int i2) {
        this.parent = pipelineList;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final int computeHashCode() {
        return this.parent.getDepth() + this.offset + this.length;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    @CheckForNull
    public final Object[] getArray() {
        return this.parent.getArray();
    }

    @Override
    public final int getDepth() {
        // Offsets add up through the parent's depth.
        return this.parent.getDepth() + this.offset;
    }

    @Override
    public final PipelineList subList(int i, int i2) {
        // Bounds are checked against this view's length; then, for offset 3, subList(1, 4) asks
        // the parent for 4 to 7.
        Preconditions2.checkPositionIndexes(i, i2, this.length);
        int offset = this.offset;
        return this.parent.subList(i + offset, i2 + offset);
    }

    @Override
    public final Object get(int i) {
        // Index 0 here reads the parent at index offset.
        Preconditions2.checkElementIndex(i, this.length, "index");
        return this.parent.get(i + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
