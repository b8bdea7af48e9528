/*
 * A RelativeLayout subclass with only the inflation constructor, so it can be declared in XML ad
 * layouts and sized there.
 */
package com.android.adext.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The slot of a native ad layout that holds the ad network's choices icon.
 */
public class NSAdChoicesView extends RelativeLayout {
    public NSAdChoicesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
