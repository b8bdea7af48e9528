// Stand-in for Meta Audience Network's com.facebook.ads.MediaView: an empty view where the ad's
// media would be shown; there is nothing to release.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class MediaView extends RelativeLayout {
    public MediaView(Context context) {
        super(context);
    }

    public void destroy() {
    }
}
