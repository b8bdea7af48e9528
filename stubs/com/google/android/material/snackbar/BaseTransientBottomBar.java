// Stand-in for com.google.android.material.snackbar.BaseTransientBottomBar: a bar added at the bottom of a
// parent view, removed after its duration or when dismissed.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaseTransientBottomBar<B extends BaseTransientBottomBar<B>> {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    public abstract static class BaseCallback<B> {
        public static final int DISMISS_EVENT_SWIPE = 0;
        public static final int DISMISS_EVENT_ACTION = 1;
        public static final int DISMISS_EVENT_TIMEOUT = 2;
        public static final int DISMISS_EVENT_MANUAL = 3;
    }

    private final ViewGroup targetParent;
    public final View view;
    /** The bar's view, under the name the animation listeners use. */
    public final View for_;
    /** The content laid out in the bar: its message and action views. */
    public Object contentViewCallback;
    private final int duration;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = () -> dispatchDismiss(BaseCallback.DISMISS_EVENT_TIMEOUT);

    BaseTransientBottomBar(ViewGroup parent, View content, int duration) {
        this.targetParent = parent;
        this.view = content;
        this.for_ = content;
        this.contentViewCallback = content;
        this.duration = duration;
    }

    public void show() {
        if (view.getParent() == null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            // Added at once with no slide or fade and no queueing; the library shows one bar at a
            // time through its manager and animates it in.
            targetParent.addView(view, lp);
        }
        handler.removeCallbacks(timeout);
        if (duration != LENGTH_INDEFINITE) {
            handler.postDelayed(timeout, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
        }
    }

    public void dismiss() {
        dispatchDismiss(BaseCallback.DISMISS_EVENT_MANUAL);
    }

    public boolean isShown() {
        return view.getParent() != null;
    }

    /** Called once the bar's show animation has ended. */
    public void onViewShown() {
    }

    /** Called once the bar's hide animation has ended: takes the bar off its parent. */
    public void new_(int event) {
        dispatchDismiss(event);
    }

    public void if__2(int event) {
        dispatchDismiss(event);
    }

    public void dispatchDismiss(int event) {
        handler.removeCallbacks(timeout);
        // The bar leaves at once and no callback is told here; the library animates it out, then
        // calls its callbacks with the event.
        if (view.getParent() == targetParent) {
            targetParent.removeView(view);
        }
    }
}
