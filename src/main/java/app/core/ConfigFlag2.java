/*
 * Gate backed by a single static flag named measurement.collection.log_event_and_bundle_v2, built
 * for the measurement package with a default of true. isEnabled reads that flag's current Boolean
 * value.
 */
package app.core;

import android.net.Uri;

public final class ConfigFlag2 implements FeatureGate {
    public static final Counter COLLECTION_FLAG;

    static {
        Uri forPackage = UriFactory.forPackage("com.google.android.gms.measurement");
        COLLECTION_FLAG = new FlagBuilder2(null, forPackage, false, true).createFlag("measurement.collection.log_event_and_bundle_v2", true);
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) COLLECTION_FLAG.get()).booleanValue();
    }
}
