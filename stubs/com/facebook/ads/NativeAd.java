// Stand-in for Meta Audience Network's com.facebook.ads.NativeAd: the network serves nothing here, so every
// load answers "no fill" through the listener, on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd extends NativeAdBase {
    private final String placementId;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public NativeLoadConfigBuilder buildLoadAdConfig() {
        return new NativeLoadConfigBuilder();
    }

    /**
     * Nothing is fetched here, unlike Audience Network, which may answer with onAdLoaded; a config
     * built without a listener gets no callback at all.
     */
    public void loadAd(NativeLoadAdConfig config) {
        final NativeAdListener listener = config.listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, AdError.NO_FILL));
        }
    }

    public static final class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static final class NativeLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }
}
