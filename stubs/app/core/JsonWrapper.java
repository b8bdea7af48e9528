// Stand-in for a Mobile Ads SDK internal: a JSON object handed on as a result.
package app.core;

import org.json.JSONObject;

public final class JsonWrapper {
    public final JSONObject json;

    public JsonWrapper(JSONObject json) {
        this.json = json;
    }
}
