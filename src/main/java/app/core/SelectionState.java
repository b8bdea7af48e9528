/*
 * Holds selection state for the groups of a TrackGroupArray. The caller's selected array is kept
 * as the same array object, not copied; the hidden and pinned arrays are new, sized to the group
 * count and all false.
 */
package app.core;

public final class SelectionState {

    public final TrackGroupArray schema;
    public final boolean selected[];
    public final boolean hidden[];
    public final boolean pinned[];

    public SelectionState(TrackGroupArray tracks, boolean state[])
    {
        schema = tracks;
        selected = state;
        int size = tracks.length;
        hidden = new boolean[size];
        pinned = new boolean[size];
    }
}
