// Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAdLoader: keeps the listener it is
// given; it loads no ads, so there is nothing to release.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    public MaxNativeAdListener nativeAdListener;

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.nativeAdListener = listener;
    }

    public void destroy(MaxAd ad) {
    }
}
