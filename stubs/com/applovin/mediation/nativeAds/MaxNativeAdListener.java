// Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAdListener: callbacks of
// a native ad loader; subclasses override the ones they need.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;

public abstract class MaxNativeAdListener {
    public void onNativeAdClicked(MaxAd ad) {
    }
}
