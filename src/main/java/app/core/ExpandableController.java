/*
 * Flips a group's expanded flag in the index and, when an adapter is set, tells it which flat rows
 * changed.
 */
package app.core;

import android.os.Parcelable;

/** Opens and closes the groups of an index and tells the adapter which rows came or went. */
public final class ExpandableController<T extends Parcelable> {
    public final ParcelableChunkIndex<T> index;
    public final ExpandableAdapter adapter;

    public ExpandableController(ParcelableChunkIndex<T> index, ExpandableAdapter adapter) {
        this.index = index;
        this.adapter = adapter;
    }

    public void toggle(FlatPosition position) {
        boolean expand = !index.expanded[position.group];
        index.expanded[position.group] = expand;
        if (adapter != null) {
            // The header row sits at groupStart - 1, where groupStart is one plus the child counts
            // of every earlier group. Example: if group 0 has a childCount of 3, toggling group 1
            // marks row 3 changed and inserts or removes the rows from 4 to 3 + size.
            int groupStart = 1;
            for (int groupIndex = 0; groupIndex < position.group; groupIndex++) {
                groupStart += index.childCount(groupIndex);
            }
            int size = index.elements.get(position.group).size();
            // The adapter must be an ExpandableGroupAdapter for the row notifications to work.
            ExpandableGroupAdapter groupAdapter = (ExpandableGroupAdapter) adapter;
            groupAdapter.notifyItemChanged(groupStart - 1);
            // For an empty group, only its header is redrawn.
            if (size > 0) {
                if (expand) {
                    groupAdapter.notifyItemRangeInserted(groupStart, size);
                } else {
                    groupAdapter.notifyItemRangeRemoved(groupStart, size);
                }
            }
        }
    }
}
