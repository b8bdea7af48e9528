// Stand-in for a Mobile Ads SDK internal: encodes an event's parameters into its description, as a
// JSON object.
package app.core;

import java.util.Map;

import org.json.JSONObject;

public class MessageEncoder {
    public String encode(Map params) {
        return new JSONObject(params).toString();
    }
}
