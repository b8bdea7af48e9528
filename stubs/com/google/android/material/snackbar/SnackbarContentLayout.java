// Stand-in for com.google.android.material.snackbar.SnackbarContentLayout: a row with the
// snackbar's message and its action button.
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {
    public TextView messageView;
    public Button actionView;

    public SnackbarContentLayout(Context context) {
        super(context);
        addParts(context);
    }

    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addParts(context);
    }

    /**
     * Built in code with default widgets; the library takes its message and action views from its
     * inflated layout.
     */
    private void addParts(Context context) {
        setOrientation(HORIZONTAL);
        messageView = new TextView(context);
        addView(messageView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        actionView = new Button(context);
        actionView.setVisibility(GONE);
        addView(actionView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
