/*
 * Passes JSONObject values through unchanged in both directions, so JSON objects map to
 * themselves.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonObjectConverter implements JsonMapper, JsonConverter {
    @Override
    public final JSONObject toJson(Object instance) throws JSONException {
        // A non-JSONObject instance fails here with ClassCastException.
        return (JSONObject) instance;
    }

    @Override
    public final Object fromJson(JSONObject json) throws JSONException {
        return json;
    }
}
