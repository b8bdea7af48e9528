// Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAdView: the frame a
// loaded native ad is rendered into.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
