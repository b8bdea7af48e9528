/*
 * Adds a checked flag to an image view and exposes it as the state_checked drawable state, so a
 * state-list drawable can show a different image when checked.
 */
package com.ns.dd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;

/** An image view with a checked state, shown through the drawable's state_checked. */
public class CheckableImageView extends ImageView implements Checkable {
    public static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    public boolean checked;

    public CheckableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            // Only a real change refreshes the state, which makes onCreateDrawableState run again.
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so that mergeDrawableStates has room to add state_checked to the
        // array.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE);
        }
        return state;
    }
}
