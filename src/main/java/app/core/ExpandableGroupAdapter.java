/*
 * Drives a RecyclerView over a list of groups flattened into rows. groups maps each flat position
 * to a group index, a row type and a child index, and it tracks which groups are expanded. Type 1
 * rows use CVH holders and type 2 rows use GVH holders; GVH holders get this adapter as their
 * listener. Collapsing clears the expanded flag before notifying RecyclerView, so the row count it
 * reads during the notification already matches the new layout.
 */
package app.core;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ExpandableGroupAdapter<T extends Parcelable, GVH extends ClickListenerViewHolder, CVH extends SimpleViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ExpandableAdapter, Marker7 {
    public final ExpandableController<T> controller;
    public ParcelableChunkIndex<T> groups;
    public ParcelableType<T> expandListener;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public abstract CVH createGroupViewHolder(ViewGroup viewGroup, int i);

    public abstract GVH createChildViewHolder(ViewGroup viewGroup, int i);

    public abstract void onBindChildViewHolder(GVH gvh, int i, ParcelableList<T> group);

    public abstract void onBindGroupViewHolder(CVH cvh, int i, ParcelableList<T> group, int childIndex);

    /**
     * groups and the controller share one ParcelableChunkIndex, so expansion changes made through
     * either one are seen by both.
     */
    public ExpandableGroupAdapter(List<? extends ParcelableList<T>> list) {
        ParcelableChunkIndex<T> parcelableChunkIndex = new ParcelableChunkIndex<>(list);
        this.groups = parcelableChunkIndex;
        this.controller = new ExpandableController<>(parcelableChunkIndex, this);
    }

    /**
     * Takes a flat position and returns true when this call collapsed an expanded group. A group
     * that is not expanded is passed to the controller's toggle instead, and false is returned.
     */
    public boolean collapseGroup(int i) {
        ExpandableController<T> expandableController = this.controller;
        FlatPosition findPosition = expandableController.index.findPosition(i);
        ParcelableChunkIndex<T> index = expandableController.index;
        boolean[] expanded = index.expanded;
        int group = findPosition.group;
        boolean wasExpanded = expanded[group];
        if (wasExpanded) {
            expanded[group] = false;
            ExpandableAdapter adapter = expandableController.adapter;
            if (adapter != null) {
                // Sums the rows of all earlier groups to get this group's own flat row, then adds
                // one for its first child. For example, earlier groups taking 1 and 4 rows give 5,
                // so the group row is 5 and its children start at 6.
                int groupStart = 0;
                for (int groupIndex = 0; groupIndex < group; groupIndex++) {
                    groupStart += index.childCount(groupIndex);
                }
                groupStart++;
                int size = expandableController.index.elements.get(findPosition.group).size();
                ExpandableGroupAdapter expandableGroupAdapter = (ExpandableGroupAdapter) adapter;
                int groupPosition = groupStart - 1;
                expandableGroupAdapter.notifyItemChanged(groupPosition);
                // Rows are removed and the collapse listener notified only when the group has
                // children. An empty group just has its own row refreshed.
                if (size > 0) {
                    expandableGroupAdapter.notifyItemRangeRemoved(groupStart, size);
                    if (expandableGroupAdapter.expandListener != null) {
                        int collapsedGroup = expandableGroupAdapter.groups.findPosition(groupPosition).group;
                        ParcelableType listener = expandableGroupAdapter.expandListener;
                        ParcelableList collapsed = (ParcelableList) expandableGroupAdapter.groups.elements.get(collapsedGroup);
                        ExpandableListOwner.onGroupCollapsed(((ExpandableListOwner.CollapseListener) listener).owner);
                    }
                }
            }
        } else {
            expandableController.toggle(findPosition);
        }
        return wasExpanded;
    }

    /**
     * Expands the given group if it is collapsed and never collapses it. Its flat position comes
     * from the row counts of the groups before it.
     */
    public void toggleGroup(ParcelableList<T> group) {
        ExpandableController<T> expandableController = this.controller;
        int indexOf = expandableController.index.elements.indexOf(group);
        int i = 0;
        for (int groupIndex = 0; groupIndex < indexOf; groupIndex++) {
            i += expandableController.index.childCount(groupIndex);
        }
        FlatPosition findPosition = expandableController.index.findPosition(i);
        if (!expandableController.index.expanded[findPosition.group]) {
            expandableController.toggle(findPosition);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Recomputed on each call from every group's current row count, so it follows expansion
        // changes without cached state.
        int i = 0;
        for (int groupIndex = 0; groupIndex < this.groups.elements.size(); groupIndex++) {
            i += this.groups.childCount(groupIndex);
        }
        return i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        return this.groups.findPosition(i).type;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The type value comes from findPosition. Any type other than 1 or 2 throws
        // IllegalArgumentException.
        if (i == 1) {
            return createGroupViewHolder(viewGroup, i);
        }
        if (i == 2) {
            GVH createChildViewHolder = createChildViewHolder(viewGroup, i);
            createChildViewHolder.listener = this;
            return createChildViewHolder;
        }
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FlatPosition findPosition = this.groups.findPosition(i);
        ParcelableList<T> group = this.groups.elements.get(findPosition.group);
        int type = findPosition.type;
        if (type != 1) {
            if (type == 2) {
                ClickListenerViewHolder holder = (ClickListenerViewHolder) viewHolder;
                onBindChildViewHolder((GVH) holder, i, group);
                ExpandableController<T> expandableController = this.controller;
                int indexOf = expandableController.index.elements.indexOf(group);
                // After binding, the holder is told the group's state: onRecycle when the group is
                // expanded, onBind when it is collapsed.
                if (expandableController.index.expanded[indexOf]) {
                    holder.onRecycle();
                } else {
                    holder.onBind();
                }
            }
        } else {
            // Type 1 rows also receive their child index within the group.
            onBindGroupViewHolder((CVH) viewHolder, i, group, findPosition.childIndex);
        }
    }
}
