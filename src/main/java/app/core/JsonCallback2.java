/*
 * Callback contract for a failure message, a named string event, or keyed JSON.
 */
package app.core;

import org.json.JSONObject;

public interface JsonCallback2 {

    void onFailure(String message);

    void onEvent(String name, String value);

    void onJsonReceived(String key, JSONObject json);
}
