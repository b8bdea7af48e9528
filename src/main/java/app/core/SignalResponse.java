/*
 * Pairs a raw JSONObject with its SignalData; both are set once in the constructor.
 */
package app.core;

import org.json.JSONObject;

public final class SignalResponse {
    public final JSONObject json;
    public final SignalData signals;

    public SignalResponse(JSONObject jSONObject, SignalData signalData) {
        this.json = jSONObject;
        this.signals = signalData;
    }
}
