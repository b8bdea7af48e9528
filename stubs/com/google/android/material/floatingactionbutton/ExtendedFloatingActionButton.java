// Stand-in for com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.material.button.MaterialButton;
import android.util.AttributeSet;

public class ExtendedFloatingActionButton extends com.google.MaterialButton {
    public ExtendedFloatingActionButton(Context context) {
        super(context);
    }

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
