// Stand-in for com.google.android.material.snackbar.SnackbarContentLayout.
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SnackbarContentLayout extends LinearLayout {
    public SnackbarContentLayout(Context context) {
        super(context);
    }

    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
