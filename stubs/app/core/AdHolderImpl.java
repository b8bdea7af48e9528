// Stand-in for the Audience Network native ad as the app's ad pool keeps it: the loaded NativeAd with its
// placement and an id for the reporters. The stand-in SDK never fills, so none is made at run time.
package app.core;

import android.content.Context;

import com.facebook.ads.NativeAd;

import java.util.UUID;

public class AdHolderImpl extends NativeAdData {
    public final Context context;
    public final String placementId;
    public final NativeAd nativeAd;
    public final String uuid = UUID.randomUUID().toString();

    public AdHolderImpl(Context context, String placementId, NativeAd nativeAd) {
        this.context = context;
        this.placementId = placementId;
        this.nativeAd = nativeAd;
    }

    /** Tells the listener that the ad was clicked. */
    public final void reportImpression() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void destroy() {
        nativeAd.destroy();
        super.destroy();
    }
}
