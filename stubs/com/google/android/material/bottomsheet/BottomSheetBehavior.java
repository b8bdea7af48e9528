// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public int state;

    /** Moves the sheet to state (expanded, collapsed, hidden ...). */
    public void instanceof_(int state) {
        this.state = state;
    }
}
