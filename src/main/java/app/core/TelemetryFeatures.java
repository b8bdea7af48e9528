package app.core;

import com.google.android.gms.common.Feature;

public final class TelemetryFeatures {

    /** The CLIENT_TELEMETRY feature available for {@link com.google.android.gms.common.Feature}. */
    public static final Feature CLIENT_TELEMETRY_FEATURE =
            new Feature("CLIENT_TELEMETRY", 1L);

    /** Contains all features available for Telemetry API. */
    public static final Feature[] ALL_FEATURES = {CLIENT_TELEMETRY_FEATURE};

}
