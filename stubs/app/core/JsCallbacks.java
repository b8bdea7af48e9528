// Stand-in for a Mobile Ads SDK internal: the registry of JavaScript calls waiting for their answer,
// keyed by call id. No JavaScript engine answers here.
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class JsCallbacks {
    public static final JsCallbacks registry = new JsCallbacks();

    public final Map<String, JsResponseHandler> pending = new HashMap<>();

    public synchronized void register(String callbackId, JsResponseHandler handler) {
        pending.put(callbackId, handler);
    }
}
