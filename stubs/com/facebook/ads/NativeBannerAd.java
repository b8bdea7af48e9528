// Stand-in for Meta Audience Network's com.facebook.ads.NativeBannerAd: a native banner ad; the network
// serves nothing here, so every load answers "no fill" through the listener, on the main thread, and
// registering views does nothing.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    private final String placementId;

    public NativeBannerAd() {
        this(null, null);
    }

    public NativeBannerAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public NativeAd.NativeLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAd.NativeLoadConfigBuilder();
    }

    /**
     * No request is sent; a config built without a listener gets no callback, and onAdLoaded never
     * comes.
     */
    public void loadAd(NativeAd.NativeLoadAdConfig config) {
        final NativeAdListener listener = config.listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, AdError.NO_FILL));
        }
    }

    public void registerViewForInteraction(NativeAdLayout layout, MediaView mediaView, List<View> clickableViews) {
    }
}
