/*
 * Value callback that casts the received value to JSONObject; any other type throws
 * ClassCastException.
 */
package app.core;

import org.json.JSONObject;

public final class JsonResultConsumer implements ValueCallback2 {
	public final void onValue(Object result) {
		final JSONObject json = (JSONObject)result;
	}
}
