package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Mobile Ads SDK's JSON reader of a JS engine reply. */
public interface JsonMapper {
    Object fromJson(JSONObject json) throws JSONException;
}
