// Stand-in for com.google.android.material.chip.Chip.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class Chip extends CheckBox {
    public Chip(Context context) {
        super(context);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
