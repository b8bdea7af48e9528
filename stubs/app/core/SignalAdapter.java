package app.core;

import org.json.JSONObject;

/** Stand-in for the Mobile Ads SDK's ad inspector event: the JSON of one ad event. */
public final class SignalAdapter {
    public final JSONObject json;

    public SignalAdapter(JSONObject json) {
        this.json = json;
    }
}
