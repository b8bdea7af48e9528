// Stand-in for Play services' measurement dynamite service: the binder service of the analytics
// module, holding the module's state (the decompiled callers read it as zza and final_).
package com.google.android.gms.measurement.internal;

import app.core.AnalyticsState;

public class AppMeasurementDynamiteService {
    public AnalyticsState zza;
    /** The same state, under the other name the callers use. */
    public AnalyticsState final_;

    public AppMeasurementDynamiteService(AnalyticsState state) {
        this.zza = state;
        this.final_ = state;
    }
}
