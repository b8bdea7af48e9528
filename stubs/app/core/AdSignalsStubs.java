// Stand-in for a Mobile Ads SDK internal: turns a binder into the ad signals service interface;
// the SDK's remote side is absent, so there is no service behind any binder.
package app.core;

import android.os.IBinder;

public final class AdSignalsStubs {
    private AdSignalsStubs() {
    }

    /**
     * Null for any binder; a generated AIDL asInterface gives null only for a null binder.
     */
    public static AdSignalsService asInterface(IBinder binder) {
        return null;
    }
}
