/*
 * A clickable FrameLayout that keeps its own checked state, flips it on each click and tells a
 * listener about changes. Listener calls are posted to the view's message queue rather than made
 * inside setChecked. The broadcasting flag stops a change made from within the listener from
 * posting another notification.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class CheckableFrameLayout extends FrameLayout implements CheckableView {
    public boolean checked;
    public boolean broadcasting;
    public CheckedChangeListener listener;

    public CheckableFrameLayout(Context context) {
        super(context);

        // Clickable by default, so taps reach performClick and therefore toggle.
        setClickable(true);
    }

    public CheckableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        setClickable(true);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public boolean performClick() {
        // Toggling before super.performClick means click listeners already see the new state.
        toggle();
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same value is a no-op and posts nothing.
        if (this.checked != checked) {
            this.checked = checked;

            // A change made inside the listener callback updates the field but posts no further
            // notification.
            if (broadcasting)
                return;

            post(new Runnable() {
                @Override
                public void run() {
                    broadcasting = true;

                    // reports the state current at dispatch time, not the one passed in
                    if (listener != null)
                        listener.onCheckedChanged(CheckableFrameLayout.this, CheckableFrameLayout.this.checked);

                    broadcasting = false;
                }
            });
        }
    }

    @Override
    public void setOnCheckedChangeListener(CheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

}
