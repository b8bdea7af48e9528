// Stand-in for a Mobile Ads SDK internal: proxy of a remote unified native ad mapper.
package app.core;

import android.os.IBinder;

public final class AdBuilderProxy extends RemoteProxy implements AdBuilderStub {
    public AdBuilderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }

    /** No remote mapper answers here: the ad has no media, so no aspect ratio. */
    @Override
    public float getAspectRatio() {
        return 0f;
    }

    /** No remote mapper answers here: the ad has no media, so no volume. */
    @Override
    public float getVolume() {
        return 0f;
    }
}
