// Stand-in for the Open Measurement / Mobile Ads SDKs' JSON helper: puts values into JSON objects.
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper {
    private JsonHelper() {
    }

    /** Puts the value; a JSON failure is ignored. */
    public static void put(JSONObject object, String name, Object value) {
        try {
            object.put(name, value);
        } catch (JSONException e) {
            // the value is left out
        }
    }

    /** Puts a session's verification parameter under its name. */
    public static void putValue(JSONObject object, String name, ParamValue value) {
        put(object, name, value);
    }

    /** The child object under the name, made and put first when there is none. */
    public static JSONObject getOrCreateObject(JSONObject object, String name) throws JSONException {
        JSONObject child = object.optJSONObject(name);
        if (child == null) {
            child = new JSONObject();
            object.put(name, child);
        }
        return child;
    }
}
