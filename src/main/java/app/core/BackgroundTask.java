package app.core;

import java.util.ArrayList;

/**
 * Reports a billing result with an empty list to one target.
 */
public final class BackgroundTask implements Runnable {
    public final TrackMarker target;

    public BackgroundTask(TrackMarker trackMarker) {
        target = trackMarker;
    }

    /**
     * The target must also implement BillingProductsListener, or the cast throws.
     */
    @Override
    public final void run() {
        ((BillingProductsListener) target).onBillingResult(TaskGlobals.status, new ArrayList<>());
    }
}
