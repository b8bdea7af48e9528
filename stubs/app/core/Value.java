/** Stand-in for the Mobile Ads SDK's native-ad JavaScript engine: it runs no script, its calls answer nothing. */
package app.core;

import java.util.Map;
import org.json.JSONObject;

public class Value {
    public boolean applied;
    public boolean hasThrows;

    /** Calls a function of the engine; without an engine the answer is an empty result. */
    public CallbackFuture setValue(String function, JSONObject args) {
        return Preconditions2.immediateFuture(null);
    }

    public void send(String message, Map params) {
    }
}
