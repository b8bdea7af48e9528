// Stand-in for com.google.android.material.chip.Chip.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import app.core.ChipShapeDrawable;

/**
 * This stub draws no chip shape, icons or close button, just a plain checkbox.
 */
public class Chip extends CheckBox {
    /** The chip's background drawable, or null when it has none. */
    public ChipShapeDrawable while_;

    public Chip(Context context) {
        super(context);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
