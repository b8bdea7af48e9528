/*
 * Implements the bundle callback by ignoring both arguments and writing one fixed debug message.
 */
package app.core;

import android.os.Bundle;

public class SkippingAnalyticsLogger implements BundleCallback2 {

    @Override
    public void onResult(String Protocol, Bundle protocol) {
        Logging.logger.debug("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
    }
}
