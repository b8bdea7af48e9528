package app.core;

import android.view.View;

public final class AdEventForwarder3 implements AdViewEventListener {

    public final ComponentGraphBase parent;

    public AdEventForwarder3(ComponentGraphBase parent) {
        this.parent = parent;
    }

    @Override public final void bindView(View view) {

    }

    /**
     * Parent must be a ComponentGraph2 or the cast throws; the impression is recorded before the
     * refresh runs.
     */
    @Override public final void notifyAdImpression() {
        parent.impressionRecorder().record();
        ((AdRefreshController) ((ComponentGraph2) parent).refreshController.get()).refresh();
    }

    /**
     * Every registered click listener receives onAdClicked.
     */
    @Override public final void notifyAdClicked() {
        ((NodeSource) ((ComponentGraph2) parent).clickListeners.get()).dispatch(
                listener -> ((AdClickListener) listener).onAdClicked());
    }
}
