/*
 * Root layout that draws under the status bar, pads its top by the system window inset, and passes
 * each dispatched key event to a stored listener before normal dispatch.
 */
package com.ns.dd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

public class LockRootView extends RelativeLayout {
    public OnKeyListener keyListener;
    public LockRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSystemUiVisibility(getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setOnApplyWindowInsetsListener(new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                v.setPaddingRelative(0, insets.getSystemWindowInsetTop(), 0, 0);
                // Consuming the insets stops children from applying the same top inset again.
                return insets.consumeSystemWindowInsets();
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (keyListener != null) {
            keyListener.onKey(this, event.getKeyCode(), event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void setOnKeyListener(OnKeyListener l) {
        // Kept here instead of passed to View, so the listener sees every key event reaching this
        // layout, its return value is ignored and dispatch still continues.
        this.keyListener = l;
    }
}
