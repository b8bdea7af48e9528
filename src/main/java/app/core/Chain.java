/*
 * Keeps a deduplicated list of constraint widgets with one orientation and can solve them alone to
 * measure their extent. Groups can be merged: moveTo copies the widgets into another group and
 * records it as the owner, and cleanup uses that owner id to repeat the merge within a list of
 * groups. Groups that are still empty are then dropped from the list.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * A group of connected widgets in a constraint system.
 */
public class Chain {
    /**
     * Shared counter across all instances: the first group gets id 0, the next 1, and so on.
     */
    public static int nextId = 0;
    public ArrayList<ConstraintWidget> widgets = new ArrayList<ConstraintWidget>();
    public int id = -1;
    public int orientation = 0;
    /**
     * Stays null until measureWrap runs, which replaces it with one entry per widget.
     */
    public ArrayList<ChainRef> weakRef = null;
    /**
     * -1 means no owner; moveTo sets it to the target group's id.
     */
    public int ownerId = -1;

    public Chain(int orientation) {
        id = nextId++;
        this.orientation = orientation;
    }

    public boolean add(ConstraintWidget widget) {
        // Duplicates are detected with contains, so adding the same widget twice leaves one copy
        // and returns false.
        if (widgets.contains(widget)) {
            return false;
        }
        widgets.add(widget);
        return true;
    }

    /**
     * Solves the group on its own and returns its extent in the given orientation.
     */
    public int measureWrap(LinearSystem system, int orientation) {
        int size = this.widgets.size();
        int index = 0;
        // An empty group measures 0 and leaves the system untouched.
        if (size == 0) {
            return 0;
        }
        ArrayList<ConstraintWidget> widgets = this.widgets;
        // The container is taken from the first widget's parent and must be a ConstraintLayout2,
        // or the cast fails.
        ConstraintLayout2 container = (ConstraintLayout2) widgets.get(0).parent;
        // Reset first so only this container and this group's widgets are in the system being
        // solved.
        system.reset();
        container.addToSolver(system, false);
        for (int i = 0; i < widgets.size(); i++) {
            widgets.get(i).addToSolver(system, false);
        }
        if (orientation == 0 && container.horizontalChainsSize > 0) {
            ChainApplier.applyChainConstraints(container, system, widgets, 0);
        }
        if (orientation == 1 && container.verticalChainsSize > 0) {
            ChainApplier.applyChainConstraints(container, system, widgets, 1);
        }
        // A failed minimize is printed and not rethrown, so the values read afterwards come from
        // whatever state the system was left in.
        try {
            system.minimize();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Refs are built before the reset below, while the solved values are still readable.
        weakRef = new ArrayList<>();
        for (; index < widgets.size(); index++) {
            ConstraintWidget widget = widgets.get(index);
            ChainRef ref = new ChainRef(widget, system, orientation);
            weakRef.add(ref);
        }
        int start;
        int end;
        if (orientation == 0) {
            start = system.getVariableValue(container.leftAnchor);
            end = system.getVariableValue(container.rightAnchor);
            system.reset();
        } else {
            start = system.getVariableValue(container.topAnchor);
            end = system.getVariableValue(container.bottomAnchor);
            system.reset();
        }
        // Extent is far edge minus near edge; for example left 10 and right 250 give 240.
        return end - start;
    }

    /**
     * Moves the widgets into the owning group, and drops this group when it is empty.
     */
    public void cleanup(ArrayList<Chain> groups) {
        int size = widgets.size();
        // Widgets move only when an owner is set; the group is removed only when it had no widgets
        // at all.
        if (ownerId != -1 && size > 0) {
            for (int i = 0; i < groups.size(); i++) {
                Chain group = groups.get(i);
                // Groups are matched by id, so every group in the list with the owner's id
                // receives the widgets.
                if (ownerId == group.id) {
                    moveTo(orientation, group);
                }
            }
        }
        if (size == 0) {
            groups.remove(this);
        }
    }

    /**
     * Widgets already in the target are not re-added by add, but their group index is still set to
     * the target id.
     */
    public void moveTo(int orientation, Chain to) {
        for (ConstraintWidget widget : this.widgets) {
            to.add(widget);
            if (orientation == 0) {
                widget.horizontalGroup = to.id;
                continue;
            }
            widget.verticalGroup = to.id;
        }
        ownerId = to.id;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int orientation = this.orientation;
        // Orientation 0 reads Horizontal, 1 Vertical, 2 Both, and any other value Unknown.
        String s = StringUtil.appendToString(builder.append(orientation == 0 ? "Horizontal"
                : orientation == 1 ? "Vertical" : orientation == 2 ? "Both" : "Unknown").append(" ["), id, "] <");
        for (ConstraintWidget widget : widgets) {
            s = StringUtil.newBuilder(s, " ").append(widget.debugName).toString();
        }
        return StringUtil.concat(s, " >");
    }

    /**
     * Created by measureWrap for each widget right after minimize, before the system is reset.
     */
    public class ChainRef {
        public ChainRef(ConstraintWidget widget, LinearSystem system, int orientation) {
            // Reads the widget's anchor values from the solved system.
            new WeakReference<>(widget);
            system.getVariableValue(widget.leftAnchor);
            system.getVariableValue(widget.topAnchor);
            system.getVariableValue(widget.rightAnchor);
            system.getVariableValue(widget.bottomAnchor);
            system.getVariableValue(widget.baselineAnchor);
        }
    }
}
