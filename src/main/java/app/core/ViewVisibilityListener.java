/*
 * Both callbacks act on the host's target view rather than the view passed in, and the click
 * callback also drops the host's animator.
 */
package app.core;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/**
 * Shows the host's view in {@link #onViewDetached} and resets its alpha and animator in
 * {@link #onViewClicked}.
 */
public class ViewVisibilityListener extends EmptyViewListener {
    public final AnimatedViewHost host;

    public ViewVisibilityListener(AnimatedViewHost host) {
        this.host = host;
    }

    @Override
    public void onViewDetached(View view) {
        host.targetView.setVisibility(View.VISIBLE);
        host.targetView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        // getParent returns a ViewParent, which need not be a View, so insets are requested only
        // when it is one.
        if (host.targetView.getParent() instanceof View) {
            ViewUtils.requestApplyInsets((View) host.targetView.getParent());
        }
    }

    @Override
    public void onViewClicked(View view) {
        host.targetView.setAlpha(1.0F);
        // The listener is removed before the reference is cleared, so the host holds no animator
        // afterwards.
        host.animator.setListener(null);
        host.animator = null;
    }
}
