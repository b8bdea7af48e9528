// Stand-in for com.google.android.material.floatingactionbutton.FloatingActionButton.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    /** Told when the button has been shown or hidden. */
    public abstract static class OnVisibilityChangedListener {
        public void onShown(FloatingActionButton fab) {
        }

        public void onHidden(FloatingActionButton fab) {
        }
    }

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the button at once, then tells the listener (if any) that it is shown. */
    public void show(OnVisibilityChangedListener listener, boolean fromUser) {
        // No animation here; the library animates the button in and calls onShown when that
        // animation ends.
        internalSetVisibility(VISIBLE, fromUser);
        if (listener != null) {
            listener.onShown(this);
        }
    }

    public final void internalSetVisibility(int visibility, boolean fromUser) {
        super.setVisibility(visibility);
    }
}
