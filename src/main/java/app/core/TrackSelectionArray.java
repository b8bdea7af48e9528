/*
 * Wraps an array of selections, with element-wise equality and a hash code that is computed lazily
 * and then cached.
 */
package app.core;

import java.util.Arrays;

/** The track selections of a player, one slot per renderer; a slot is null when its renderer plays nothing. */
public final class TrackSelectionArray {
    public final int length;
    private final TrackSelection[] trackSelections;
    private int hashCode;

    public TrackSelectionArray(TrackSelection... trackSelections) {
        // The varargs array is kept, not copied, so later writes to it by the caller change this
        // object and leave its cached hash out of date.
        this.trackSelections = trackSelections;
        this.length = trackSelections.length;
    }

    public TrackSelection get(int index) {
        return trackSelections[index];
    }

    public TrackSelection[] getAll() {
        // Returns a clone, so callers cannot replace slots in the internal array.
        return trackSelections.clone();
    }

    @Override
    public int hashCode() {
        // Computed on the first call and then cached. 0 also means "not computed yet", so a hash
        // that really is 0 is computed again on every call; 527 is 17 * 31.
        if (hashCode == 0) {
            hashCode = 527 + Arrays.hashCode(trackSelections);
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Compares the two arrays element by element with each selection's equals; null slots
        // match only null slots.
        return Arrays.equals(trackSelections, ((TrackSelectionArray) obj).trackSelections);
    }
}
