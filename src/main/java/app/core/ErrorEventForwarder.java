/*
 * Forwards message callbacks to the measurement logger as an "_err" event with origin "auto",
 * passing the bundle through unchanged.
 */
package app.core;

import android.os.Bundle;
import android.text.TextUtils;

public final class ErrorEventForwarder implements BundleCallback3 {
    /**
     * The measurement logger.
     */
    public final AdTaskRunner measurement;

    /**
     * Constructs a forwarder for {@code measurement}.
     */
    public ErrorEventForwarder(AdTaskRunner measurement) {
        this.measurement = measurement;
    }

    @Override
    public final void onMessage(String source, String message, Bundle params) {
        // Only a null or empty source reaches logEvent. Any non-empty source ends in a
        // NullPointerException, after a host warning when measurement is set.
        if (!TextUtils.isEmpty(source)) {
            if (measurement != null) {
                HostServiceLog.logWarning();
                throw null;
            }
            throw null;
        }

        measurement.logEvent("auto", "_err", params);
    }
}
