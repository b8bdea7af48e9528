/*
 * Singleton result callback that treats its first argument as an AdAsset, logs the action and
 * makes the asset's policy overlay view visible. The map argument is not read.
 */
package app.core;

import android.view.View;

import java.util.Map;

public final class PolicyOverlayDisplay implements ResultCallback6 {
    public static final PolicyOverlayDisplay INSTANCE = new PolicyOverlayDisplay();

    @Override
    public final void onResult(Object nativeAdInfo, Map nativeAdViewHolder) {
        AdAsset asset = (AdAsset) nativeAdInfo;
        Logger.info("Show native ad policy validator overlay.");
        asset.getPolicyOverlayView().setVisibility(View.VISIBLE);
    }
}
