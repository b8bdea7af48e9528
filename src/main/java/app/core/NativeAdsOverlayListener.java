/*
 * On an ad result, logs the event, makes the ad's view visible, then marks the owning overlay as
 * shown.
 */
package app.core;

import android.view.View;
import java.util.Map;

public final class NativeAdsOverlayListener implements ResultCallback6 {
    public final NativeAdsOverlay owner;

    public NativeAdsOverlayListener(NativeAdsOverlay owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object result, Map extra) {
        NativeAdsOverlay owner = this.owner;
        // The cast runs before the owner check, so a result that is not an AdAsset fails first.
        AdAsset ad = (AdAsset) result;
        if (owner == null) {
            throw new NullPointerException();
        }
        AdLogger.log("Showing native ads overlay.");
        ad.getView().setVisibility(View.VISIBLE);
        owner.overlayState.shown = true;
    }
}
