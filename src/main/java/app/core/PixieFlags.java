/*
 * Exposes one boolean flag, read under the measurement package URI, through the Availability
 * interface. isAvailable returns the value of fix_array, and isConnected always returns true.
 */
package app.core;

import android.net.Uri;

public final class PixieFlags implements Availability {
    public static final Counter fixArrayFlag;

    static {
        Uri measurementUri = UriFactory.forPackage("com.google.android.gms.measurement");

        FlagBuilder2 builder = new FlagBuilder2(null, measurementUri, false, true);
        // This flag is built but its result is not kept, so nothing here reads it.
        builder.booleanFlag("measurement.module.pixie.ees", true);
        fixArrayFlag = builder.booleanFlag("measurement.module.pixie.fix_array", true);
    }

    @Override
    public final boolean isAvailable() {
        return ((Boolean) fixArrayFlag.getValue()).booleanValue();
    }

    @Override
    public final boolean isConnected() {
        return true;
    }
}
