/*
 * Forwards view attach, start and stop events to a replaceable delegate and drops them while the
 * delegate is null.
 */
package app.core;

import android.view.View;

public final class ForwardingViewListener implements ViewEventListener {
    /**
     * The field can be swapped at any time; because the event methods are synchronized on this
     * object, a swap made under the same lock waits for an event already in progress.
     */
    public ViewEventListener delegate;

    @Override
    public final synchronized void onViewAttached(View view) {
        if (this.delegate != null) {
            this.delegate.onViewAttached(view);
        }
    }

    @Override
    public final synchronized void onViewStarted() {
        if (this.delegate != null) {
            this.delegate.onViewStarted();
        }
    }

    @Override
    public final synchronized void onViewStopped() {
        if (this.delegate != null) {
            this.delegate.onViewStopped();
        }
    }
}
