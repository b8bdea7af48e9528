/*
 * A callback with a single method that receives a parsed JSONObject, so a lambda can implement it.
 */
package app.core;

import org.json.JSONObject;

public interface JsonCallback {
    void onJsonReceived(JSONObject json);
}
