// Stand-in for a Mobile Ads SDK internal: the base of the SDK's ad views, with the holder of its
// ad and the context it was made in. No ad view is shown here.
package app.core;

import android.content.Context;

public class BaseAdView {
    public AdViewHolder holder;
    public Context context;

    public Context getContext() {
        return context;
    }
}
