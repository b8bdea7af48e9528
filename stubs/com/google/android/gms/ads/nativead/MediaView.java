// Stand-in for com.google.android.gms.ads.nativead.MediaView: the view a native ad's media is shown in (it shows none).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
