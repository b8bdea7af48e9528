/*
 * Exposes one boolean flag, defined once in the static block under the measurement content
 * authority with a default of true. isEnabled reads the flag's current value on each call.
 */
package app.core;

import android.net.Uri;

public final class MeasurementFlag implements Enableable {
    public static final Counter deeplinkFlag;

    @Override
    public final boolean isEnabled() {
        return ((Boolean) MeasurementFlag.deeplinkFlag.get()).booleanValue();
    }

    static {
        Uri uri = UriFactory.authorityUri("com.google.android.gms.measurement");
        deeplinkFlag = new FlagBuilder2(null, uri, false, true).defineBoolean("measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);
    }
}
