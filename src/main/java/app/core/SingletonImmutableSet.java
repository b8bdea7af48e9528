/*
 * Immutable set holding one non-null element. Its size is fixed at one, membership and hashing
 * defer to that element's equals and hashCode, and both iterator forms walk the single element.
 */
package app.core;

import java.util.Iterator;

import javax.annotation.CheckForNull;

/**
 * A set with exactly one element.
 */

public final class SingletonImmutableSet extends HashUtil {
    public final transient Object element;

    public SingletonImmutableSet(Object element) {
        // A null element is refused: throw null raises a NullPointerException.
        if (element == null) {
            throw null;
        } else {
            this.element = element;
        }
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final boolean contains(@CheckForNull Object target) {
        // Membership is element.equals(target), so the stored element's equals decides the result.
        return this.element.equals(target);
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    public final ReadOnlyIterator listIterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int copyInto(Object[] dst, int offset) {
        // Writes the element at dst[offset] and returns the next free index; for example, offset 3
        // yields 4.
        dst[offset] = this.element;
        return offset + 1;
    }

    @Override
    public final PipelineList asList() {
        return PipelineList.of(this.element);
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtil.join("[", this.element.toString(), "]");
    }

    @Override
    public final boolean isPartialView() {
        throw null;
    }
}
