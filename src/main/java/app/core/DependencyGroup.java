/*
 * Each group takes its id from a static counter, so every new group, in either orientation, gets
 * the next number; the third group made gets id 2.
 */
package app.core;

import java.util.ArrayList;

/**
 * A group of widgets linked by their constraints in one orientation (ConstraintLayout's
 * WidgetGroup): each group gets its own id, and the widgets carry the id of their group.
 */
public class DependencyGroup {
    public static int count = 0;

    public final ArrayList<ConstraintWidget> widgets = new ArrayList<>();
    public int id;
    public int orientation;

    public DependencyGroup(int orientation) {
        this.id = count++;
        this.orientation = orientation;
    }

    /** Adds the widget unless it is already in; says whether it was added. */
    public boolean add(ConstraintWidget widget) {
        // contains compares with equals in a linear scan, so a widget already in the group is not
        // added twice.
        if (widgets.contains(widget)) {
            return false;
        }
        widgets.add(widget);
        return true;
    }

    /** Moves every widget of this group into the other one, with the other group's id. */
    public void moveTo(int orientation, DependencyGroup other) {
        // The widgets stay in this group as well; only the other group's list and each widget's
        // group id change. Orientation 0 sets horizontalGroup, and any other value sets
        // verticalGroup.
        for (ConstraintWidget widget : widgets) {
            other.add(widget);
            if (orientation == 0) {
                widget.horizontalGroup = other.id;
            } else {
                widget.verticalGroup = other.id;
            }
        }
    }
}
