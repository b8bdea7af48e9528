/*
 * Gathers into one DependencyGroup every widget tied to a starting widget through its anchors on
 * one axis. It passes the same group list and target group to each anchor's resolveDependents. A
 * widget's stored horizontal or vertical group id is how a widget that was already placed is
 * found, and how groups met along the way get merged. The same id is what ends the walk.
 */
package app.core;

import java.util.ArrayList;

/** Puts widgets into the groups of widgets that depend on each other along one axis. */
public final class WidgetGrouping {
    private WidgetGrouping() {
    }

    /**
     * Adds the widget, and through its anchors every widget tied to it, to a group of the given
     * axis (0 horizontal, 1 vertical): the widget's own group when it has one, else the given group,
     * else a new one added to the list. Groups met on the way are merged into it.
     */
    public static DependencyGroup collectDependents(ConstraintWidget widget, int orientation,
            ArrayList<DependencyGroup> groups, DependencyGroup group) {
        // The axis picks which stored id to read, where -1 means the widget is in no group on that
        // axis.
        int groupId = orientation == 0 ? widget.horizontalGroup : widget.verticalGroup;
        // The widget already sits in a group other than the given one, so that group is looked up
        // by id and becomes the target. If the id is not in the list, the given group, possibly
        // null, is kept.
        if (groupId != -1 && (group == null || groupId != group.id)) {
            for (int i = 0; i < groups.size(); i++) {
                DependencyGroup existing = groups.get(i);
                if (existing.id == groupId) {
                    if (group != null) {
                        // Two groups meet: the given group's widgets move into the widget's
                        // existing group, and the emptied group leaves the list. For example,
                        // collecting into group 5 and reaching a widget of group 3 leaves only
                        // group 3.
                        group.moveTo(orientation, existing);
                        groups.remove(group);
                    }
                    group = existing;
                    break;
                }
            }
        } else if (groupId != -1) {
            // The widget already carries the given group's id. Returning here stops the walk where
            // widgets point back at each other.
            return group;
        }
        if (group == null) {
            group = new DependencyGroup(orientation);
            groups.add(group);
        }
        // Anchors are followed only when add returns true. The id is stored before recursing, so a
        // widget reached again through a neighbour returns at the early check.
        if (group.add(widget)) {
            if (orientation == 0) {
                widget.horizontalGroup = group.id;
                widget.leftAnchor.resolveDependents(orientation, groups, group);
                widget.rightAnchor.resolveDependents(orientation, groups, group);
            } else {
                widget.verticalGroup = group.id;
                widget.topAnchor.resolveDependents(orientation, groups, group);
                widget.baselineAnchor.resolveDependents(orientation, groups, group);
                widget.bottomAnchor.resolveDependents(orientation, groups, group);
            }
            // The centre anchor is followed on both axes.
            widget.centerAnchor.resolveDependents(orientation, groups, group);
        }
        return group;
    }
}
