/*
 * Adds typed list access to HashUtil: the list is built from toArray and size, and iteration is
 * delegated to that list.
 */
package app.core;

/**
 * An immutable set whose elements have the type E: the typed face of HashUtil, the immutable set
 * its subclasses build on.
 */
public abstract class ImmutableSet<E> extends HashUtil {

    /** The elements as an immutable list, in iteration order. */
    @SuppressWarnings("unchecked")
    public ImmutableList<E> createAsList() {
        return ImmutableList.fromArray(toArray(), size());
    }

    /** Iterates the elements in the order of asList(). */
    public UnmodifiableListIterator listIterator() {
        return asList().listIterator(0);
    }
}
