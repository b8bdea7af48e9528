// Stand-in for com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.button.MaterialButton;

/**
 * No extend, shrink, show or hide animations here; it acts as a plain MaterialButton.
 */
public class ExtendedFloatingActionButton extends MaterialButton {
    /** Told when the button's size or visibility animation changes it (obfuscated name kept as called). */
    public interface lll1 { }

    public ExtendedFloatingActionButton(Context context) {
        super(context);
    }

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
