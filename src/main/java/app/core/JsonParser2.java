/*
 * Contract for building a Config from a BaseMarker and a JSON object.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser2 {
    Config parse(BaseMarker base, JSONObject json) throws JSONException;
}
