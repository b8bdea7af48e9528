/*
 * Shared callback that sets sdk_prefetch to true on the Bundle it receives; any argument that is
 * not a Bundle fails the cast.
 */
package app.core;

import android.os.Bundle;

public final class PrefetchBundleSetter implements ValueCallback2 {
    public static final PrefetchBundleSetter INSTANCE = new PrefetchBundleSetter();

    @Override
    public final void onValue(Object parcel) {
        ((Bundle) parcel).putBoolean("sdk_prefetch", true);
    }
}
