// Stand-in for a Mobile Ads SDK internal: proxy of the remote should-delay-banner listener; it never delays.
package app.core;

import android.os.IBinder;

public final class ShouldDelayBannerProxy implements ResultListener3 {
    public final IBinder binder;

    public ShouldDelayBannerProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public boolean onResult(ObjectWrapper objectWrapper) {
        // Returns false; an AIDL proxy asks the binder.
        return false;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
