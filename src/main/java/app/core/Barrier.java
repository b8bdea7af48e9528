/*
 * Stores the widgets a barrier follows in a growable array, with a count of the used slots.
 */
package app.core;

import java.util.Arrays;

/**
 * A virtual widget placed at the outermost edge of the widgets it references: left (0), right
 * (1), top (2) or bottom (3) of them, moved out by its margin.
 */
public class Barrier extends ConstraintWidget {
    public int mBarrierType = 0;
    public boolean mAllowsGoneWidget = true;
    public int mMargin = 0;
    public ConstraintWidget[] mWidgets = new ConstraintWidget[4];
    public int mWidgetsCount = 0;

    /** Adds widget to the widgets the barrier follows. */
    public void add(ConstraintWidget widget) {
        // The barrier itself and null are skipped; duplicates are not checked, so a widget can be
        // listed twice.
        if (widget == this || widget == null) {
            return;
        }
        if (mWidgetsCount + 1 > mWidgets.length) {
            // Doubles when full: the fifth add to the initial four slots grows the array to eight.
            mWidgets = Arrays.copyOf(mWidgets, mWidgets.length * 2);
        }
        mWidgets[mWidgetsCount++] = widget;
    }

    public void removeAllIds() {
        mWidgetsCount = 0;
        Arrays.fill(mWidgets, null);
    }
}
