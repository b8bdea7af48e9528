// Stand-in for Meta Audience Network's com.facebook.ads.NativeAdLayout: the frame that holds a
// native ad's views.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context) {
        super(context);
    }
}
