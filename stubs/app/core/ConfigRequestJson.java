// Stand-in for a Mobile Ads SDK internal: an ad request's info together with the JSON settings it
// was answered with.
package app.core;

import org.json.JSONObject;

public final class ConfigRequestJson {
    public final AdRequestInfo2 request;
    public final JSONObject json;

    public ConfigRequestJson(AdRequestInfo2 request, JSONObject json) {
        this.request = request;
        this.json = json;
    }
}
