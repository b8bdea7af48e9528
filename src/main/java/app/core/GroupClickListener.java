/*
 * One callback takes the clicked row's position in the flattened list and returns a boolean
 * result.
 */
package app.core;

/** Told when a group header row is clicked; answers whether the group was expanded. */
public interface GroupClickListener {
    boolean collapseGroup(int flatPosition);
}
