// Stand-in for a Mobile Ads SDK internal: the stub side of the ad signals service interface; the
// SDK's remote side is absent, so there is no service behind any binder.
package app.core;

import android.os.IBinder;

public final class AdSignalsServiceStub {
    private AdSignalsServiceStub() {
    }

    public static AdSignalsService asInterface(IBinder binder) {
        return AdSignalsStubs.asInterface(binder);
    }
}
