// Stand-in for a Mobile Ads SDK internal: the three results a FutureCombiner joins.
package app.core;

import org.json.JSONObject;

public final class CombinedResult {
    public final VehicleData vehicle;
    public final JSONObject json;
    public final SignalData signals;

    public CombinedResult(VehicleData vehicle, JSONObject json, SignalData signals) {
        this.vehicle = vehicle;
        this.json = json;
        this.signals = signals;
    }
}
