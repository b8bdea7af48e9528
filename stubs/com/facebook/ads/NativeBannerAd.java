// Stand-in for Meta Audience Network's com.facebook.ads.NativeBannerAd: a native banner ad; the network
// serves nothing here, so none is ever loaded and registering views does nothing.
package com.facebook.ads;

import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    @Override
    public String getPlacementId() {
        return null;
    }

    public void registerViewForInteraction(NativeAdLayout layout, MediaView mediaView, List<View> clickableViews) {
    }
}
