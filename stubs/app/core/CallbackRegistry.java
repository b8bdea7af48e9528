// Stand-in for a Mobile Ads SDK internal: the callbacks that the ad JavaScript engine's messages
// are handed to, by name (JSON and result callbacks) and by the id of a pending call.
package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CallbackRegistry {
    public static final CallbackRegistry INSTANCE = new CallbackRegistry();

    public final Map<String, Object> jsonCallbacks = new ConcurrentHashMap<>();
    public final Map<String, Object> resultCallbacks = new ConcurrentHashMap<>();

    /** Keeps the handler of a pending call until the engine answers under its id. */
    public void register(String id, Object handler) {
        jsonCallbacks.put(id, handler);
    }
}
