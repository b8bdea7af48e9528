package app.core;

/**
 * An immutable set whose elements have the type E: the typed face of HashUtil, the immutable set
 * its subclasses build on.
 */
public abstract class ImmutableSet<E> extends HashUtil {
}
