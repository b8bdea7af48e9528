/*
 * Single-method contract that turns any object into a JSONObject and may throw JSONException.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonConverter
{
    JSONObject toJson(Object obj) throws JSONException;
}
