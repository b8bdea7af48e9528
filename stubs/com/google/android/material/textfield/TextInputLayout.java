// Stand-in for com.google.android.material.textfield.TextInputLayout.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public TextInputLayout(Context context) {
        super(context);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnEndIconChangedListener {
    }

    public interface OnEditTextAttachedListener {
    }
}
