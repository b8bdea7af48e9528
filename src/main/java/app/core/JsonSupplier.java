/*
 * Supplies the JSON object of an ad response taken from its source, reusing an already parsed
 * object when one is present and otherwise parsing the response's raw string.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonSupplier implements ClientListener {
    public final Provider5 source;

    public JsonSupplier(JsonSupplierModule module, Provider5 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        AdResponseJson adResponseInfo = (AdResponseJson) ((NonNullProvider) this.source).get();
        // A freshly parsed object is not stored back, so every call without a cached object parses
        // the string again.
        if (adResponseInfo.json != null) {
            return adResponseInfo.json;
        }

        JSONObject json = null;
        try {
            json = new JSONObject(adResponseInfo.response.jsonString);
        } catch (JSONException e) {
            // malformed JSON yields null
        }
        return json;
    }
}
