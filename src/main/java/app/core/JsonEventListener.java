/*
 * Callback contract that receives either a parsed JSON object or an error message string.
 */
package app.core;

import org.json.JSONObject;

public interface JsonEventListener {
	void onJsonReceived(JSONObject jsonObject);
	void onError(String error);
}
