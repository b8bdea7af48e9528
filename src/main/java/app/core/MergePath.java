/*
 * Holds a name, a merge mode and a hidden flag for one merge item; MergeMode lists the ways its
 * paths can be combined.
 */
package app.core;

/** A shape-layer item that combines the paths before it with one mode. */
public final class MergePath {
    public final String name;
    public final MergeMode mode;
    public final boolean hidden;

    public MergePath(String name, MergeMode mode, boolean hidden) {
        this.name = name;
        this.mode = mode;
        this.hidden = hidden;
    }

    public enum MergeMode {
        MERGE,
        ADD,
        SUBTRACT,
        INTERSECT,
        EXCLUDE_INTERSECTIONS
    }
}
