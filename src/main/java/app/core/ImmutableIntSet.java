/*
 * Wraps a SparseBooleanSet that holds the flags; it has no other state.
 */
package app.core;

/** An immutable set of int flags, built by BitSetBuilder. */
public final class ImmutableIntSet {
    public final SparseBooleanSet values;

    public ImmutableIntSet(SparseBooleanSet values) {
        this.values = values;
    }
}
