/*
 * Forwards each onResult callback to the delegate's logEvent, passing the fixed string "clx"
 * followed by the received string and bundle unchanged.
 */
package app.core;

import android.os.Bundle;

public class BundleListener implements BundleCallback2 {
    public final AnalyticsService delegate;

    public BundleListener(AnalyticsService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResult(String str, Bundle bundle) {
        this.delegate.logEvent("clx", str, bundle);
    }
}
