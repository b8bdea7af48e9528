// Stand-in for Meta Audience Network's com.facebook.ads.AdOptionsView: the ad choices view shown
// with a native ad; it shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public enum Orientation {
        HORIZONTAL,
        VERTICAL
    }

    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout layout, Orientation orientation, int iconSizeDp) {
        super(context);
    }
}
