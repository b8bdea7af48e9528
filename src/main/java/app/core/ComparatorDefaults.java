/*
 * Holds one shared constant for ordering the key comparators.
 */
package app.core;

/** The sort order of the key comparators: -1, descending (larger keys first). */
public final class ComparatorDefaults {
    public static final int order = -1;

    private ComparatorDefaults() {
    }
}
