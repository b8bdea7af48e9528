// Stand-in for a Mobile Ads SDK internal: the ad view binder.
package app.core;

import android.view.View;

public class AdViewBinder {
    public Object bindView(View arg0) {
        return null;
    }
}
