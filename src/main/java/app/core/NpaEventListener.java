/*
 * Reads a JSON message with a timestamp and npa flags into a three-way decision and passes it,
 * with the timestamp, to the ClockHolder's config.
 */
package app.core;

import org.json.JSONObject;

public final class NpaEventListener implements JsonCallback {
    public final ClockHolder listener;

    @Override
    public final void onJsonReceived(JSONObject jSONObject) {
        // optLong gives 0 when "timestamp" is absent.
        long optLong = jSONObject.optLong("timestamp");
        int i = 0;
        // npa_reset wins over npa: both true gives -1, only npa gives 1, neither gives 0.
        if (jSONObject.optBoolean("npa_reset")) {
            i = -1;
        } else if (jSONObject.optBoolean("npa")) {
            i = 1;
        }
        this.listener.config.onDecisionReceived(i, optLong);
    }

    public NpaEventListener(ClockHolder clockHolder) {
        this.listener = clockHolder;
    }
}
