/*
 * Holds a ChipGroup as a SelectionGroup listener and declares no methods of its own.
 */
package app.core;

import com.google.android.material.chip.ChipGroup;

public class ChipGroupHolder implements SelectionGroup.Listener {
    public final ChipGroup chipGroup;

    public ChipGroupHolder(ChipGroup chipGroup2) {
        this.chipGroup = chipGroup2;
    }
}
