// Stand-in for com.google.android.material.button.MaterialButtonToggleGroup.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * This stub keeps no checked state and calls no listener; the library's group tracks which of its
 * buttons are checked.
 */
public class MaterialButtonToggleGroup extends LinearLayout {
    public MaterialButtonToggleGroup(Context context) {
        super(context);
    }

    public MaterialButtonToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface ll1l {
        /** A button of the group was checked or unchecked (OnButtonCheckedListener). */
        void do__2(MaterialButtonToggleGroup group, int checkedId, boolean isChecked);
    }
}
