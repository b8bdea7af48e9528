/*
 * Adds a global layout listener to the activity's decor view observer and registers it with
 * ContextualSignals against rootView. The attached flag makes repeated attach calls do nothing
 * until detach clears it. detach removes the listener only from the decor view's observer. With no
 * activity, attach still registers with ContextualSignals, while detach returns at once.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

public final class LayoutListenerHelper {
    public final View rootView;
    public final ViewTreeObserver.OnGlobalLayoutListener listener;
    public Activity activity;
    public boolean registered;
    public boolean pending;
    public boolean attached;

    /**
     * Null when the activity has no window or decor view yet, so callers skip the observer step.
     */
    public static ViewTreeObserver getViewTreeObserver(Activity activity) {
        Window window = activity.getWindow();
        if (window == null) {
            return null;
        }
        View decorView = window.getDecorView();
        if (decorView == null) {
            return null;
        }
        return decorView.getViewTreeObserver();
    }

    public final void detach() {
        // With no activity, attached keeps its value, so a later attach still does nothing.
        if (this.activity == null) {
            return;
        }
        if (this.attached) {
            ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = this.listener;
            ViewTreeObserver viewTreeObserver = LayoutListenerHelper
                    .getViewTreeObserver(this.activity);
            // Without an observer nothing is removed, but attached is still cleared so attach can
            // run again.
            if (viewTreeObserver != null) {
                viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener);
            }
            this.attached = false;
        }
    }

    /**
     * Registers the layout listener, once until {@link #detach()} is called.
     */
    public final void attach() {
        if (!attached) {
            // Without an activity only the decor view step is skipped; the ContextualSignals
            // registration and the flag still happen.
            if (activity != null) {
                ViewTreeObserver.OnGlobalLayoutListener listener = LayoutListenerHelper.this.listener;
                ViewTreeObserver viewTreeObserver = LayoutListenerHelper
                        .getViewTreeObserver(activity);
                if (viewTreeObserver != null) {
                    viewTreeObserver.addOnGlobalLayoutListener(listener);
                }
            }
            ContextualSignals contextualSignals = ServiceLocator.INSTANCE.contextualSignals;
            ContextualSignals.registerListener(this.rootView, this.listener);
            // Set after both registrations, so a second attach adds no duplicate listener.
            attached = true;
        }
    }

    public LayoutListenerHelper(
            Activity activity,
            View rootView,
            ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.activity = activity;
        this.rootView = rootView;
        this.listener = listener;
    }
}
