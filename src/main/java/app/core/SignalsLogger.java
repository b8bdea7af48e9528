/*
 * A shared step that logs the request signals JSON, indented by two spaces, and returns the same
 * object unchanged.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalsLogger implements Transformer8 {
    public static final SignalsLogger INSTANCE;

    static {
        INSTANCE = new SignalsLogger();
    }

    @Override  // app.core.Transformer8
    public final Object process(Object value) throws JSONException {
        JSONObject signals = (JSONObject)value;
        Log2.info("Ad request signals:");
        // toString(2) can throw JSONException, which process passes on to its caller.
        Log2.info(signals.toString(2));
        return signals;
    }
}
