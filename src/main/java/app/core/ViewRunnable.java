/*
 * Deferred task that hands a view, the controller's ad uuid, placement id and query id, a flag,
 * the controller status and an index to the controller's ScarViewThrottler. The ad info and status
 * are read when run executes, not when the task is built.
 */
package app.core;

import android.view.View;

public final class ViewRunnable implements Runnable {
    public final AdController owner;
    public final View view;
    public final boolean enabled;
    public final int index;

    public ViewRunnable(AdController adController, View view, boolean enabled, int index) {
        this.owner = adController;
        this.view = view;
        this.enabled = enabled;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdController adController = this.owner;
        View view = this.view;
        boolean enabled = this.enabled;
        int i = this.index;
        ScarViewThrottler scarViewThrottler = adController.throttler;
        scarViewThrottler.submit(view, adController.adInfo.getUuid(), adController.adInfo.getPlacementId(), adController.adInfo.getQueryId(), enabled, adController.getStatus(), i);
    }
}
