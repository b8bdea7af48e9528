/*
 * Describes one row of a flattened list of groups. The create factory fills every field in one
 * step.
 */
package app.core;

/**
 * Where a row of a flattened group list sits: type 2 is a group's header row, type 1 one of its
 * children (child is then the index in the group, else -1).
 */
public final class FlatPosition {
    public int type;
    public int group;
    public int child;
    /**
     * Always set to the same value as child.
     */
    public int childIndex;
    /**
     * Stored as given by the caller.
     */
    public int flatPosition;

    /**
     * Sets child and childIndex to the same value, so a header row built with child -1 has -1 in
     * both.
     */
    public static FlatPosition create(int type, int group, int child, int flatPosition) {
        FlatPosition position = new FlatPosition();
        position.type = type;
        position.group = group;
        position.child = child;
        position.childIndex = child;
        position.flatPosition = flatPosition;
        return position;
    }
}
