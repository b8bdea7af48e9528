/*
 * Holds a growable array of the widgets a helper refers to. Only the first widgetsCount slots are
 * in use. add appends, removeAllIds empties the list, and updateConstraints is the hook that
 * subclasses fill in.
 */
package app.core;

import java.util.Arrays;

/**
 * A virtual widget that works on other widgets of the layout (a barrier, a group): it keeps the
 * widgets it refers to, in the first widgetsCount slots.
 */
public class LayoutHelperWidget extends ConstraintWidget {
    /**
     * Starts with room for 4 references.
     */
    public ConstraintWidget[] widgets = new ConstraintWidget[4];
    public int widgetsCount = 0;

    /** Adds a widget to follow; the helper itself and null are ignored. */
    public void add(ConstraintWidget widget) {
        if (widget == this || widget == null) {
            return;
        }
        // The array doubles when full: the fifth add grows it from 4 to 8 slots. Duplicates are
        // not checked, so a widget added twice is kept twice.
        if (widgetsCount + 1 > widgets.length) {
            widgets = Arrays.copyOf(widgets, widgets.length * 2);
        }
        widgets[widgetsCount] = widget;
        widgetsCount++;
    }

    public void removeAllIds() {
        widgetsCount = 0;
        // The slots are nulled so the helper no longer holds its old widgets; the capacity stays
        // as it was.
        Arrays.fill(widgets, null);
    }

    /** Lets the helper change its widgets' constraints before the layout is solved; nothing by default. */
    public void updateConstraints(ConstraintLayout2 container) {
    }
}
