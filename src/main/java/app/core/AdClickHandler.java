/*
 * Handles a single ad click and passes on later ad events only once that click has happened. The
 * first onViewClick sets the clicked flag, records the click with navigator and reports the view.
 * The two notify methods do nothing until the flag is set; after that they forward to click
 * listeners or to impression and visibility tracking. Nothing resets the flag, so each instance
 * acts on at most one click.
 */
package app.core;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdClickHandler implements AdViewEventListener {
    /**
     * Set by the first onViewClick and read by both notify methods; it never goes back to false.
     */
    public final AtomicBoolean clicked = new AtomicBoolean(false);
    public final NodeSource clickDispatcher;
    public final ImpressionData impressionTracker;
    public final SetWrapper2 visibilityTracker;
    public final ViewReporter viewReporter;
    public final ConfigHolder2 navigator;

    public AdClickHandler(
        NodeSource clickDispatcher,
        ImpressionData impressionTracker,
        SetWrapper2 visibilityTracker,
        ViewReporter viewReporter,
        ConfigHolder2 navigator) {
        this.clickDispatcher = clickDispatcher;
        this.impressionTracker = impressionTracker;
        this.visibilityTracker = visibilityTracker;
        this.viewReporter = viewReporter;
        this.navigator = navigator;
    }

    @Override
    public final synchronized void onViewClick(View view) {
        // Only the first call gets through; later calls are ignored.
        if (!clicked.compareAndSet(false, true)) {
            return;
        }
        navigator.recordClick();
        viewReporter.reportView(view);
    }

    @Override
    public final void notifyAdClicked() {
        if (clicked.get()) {
            // Each listener the dispatcher hands over is cast to AdClickListener before
            // onAdClicked is called.
            clickDispatcher.dispatch(listener -> ((AdClickListener) listener).onAdClicked());
        }
    }

    @Override
    public final void notifyAdVisible() {
        if (clicked.get()) {
            impressionTracker.recordImpression();
            visibilityTracker.onAdImpression();
        }
    }
}
