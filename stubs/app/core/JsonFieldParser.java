// Stand-in for a Mobile Ads SDK internal: fills a response object from its JSON (no fields are known here, so nothing is set).
package app.core;

import org.json.JSONObject;

public final class JsonFieldParser {
    private JsonFieldParser() {
    }

    public static void parse(Object target, JSONObject json) {
    }
}
