// Stand-in for Meta Audience Network's com.facebook.ads.InterstitialAd: the network serves nothing here, so
// every load answers "no fill" through the listener, on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public InterstitialLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialLoadConfigBuilder();
    }

    /**
     * No request is sent here, unlike Audience Network, which fetches an ad and calls onAdLoaded
     * or onError; a config built without a listener gets no callback at all.
     */
    public void loadAd(InterstitialLoadAdConfig config) {
        final InterstitialAdListener listener = config.listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, AdError.NO_FILL));
        }
    }

    public boolean show() {
        return false;
    }

    @Override
    public void destroy() {
    }

    public static final class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public static final class InterstitialLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }
}
