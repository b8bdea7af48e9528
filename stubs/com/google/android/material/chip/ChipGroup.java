// Stand-in for com.google.android.material.chip.ChipGroup.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * This stub lays chips in one line; the library wraps them onto more rows.
 */
public class ChipGroup extends LinearLayout {
    public ChipGroup(Context context) {
        super(context);
    }

    public ChipGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
