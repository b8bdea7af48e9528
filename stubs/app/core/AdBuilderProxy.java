// Stand-in for a Mobile Ads SDK internal: proxy of a remote unified native ad mapper.
package app.core;

import android.os.IBinder;

public final class AdBuilderProxy extends RemoteProxy implements AdBuilderStub {
    public AdBuilderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }
}
