/*
 * Callback that writes a fixed container_version into the sdk_env object of a received JSON
 * config. A config without sdk_env stays unchanged, because the JSONException is caught.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContainerVersionInjector implements ValueCallback2 {
    public static final ContainerVersionInjector INSTANCE = new ContainerVersionInjector();

    @Override
    public final void onValue(Object t) {
        JSONObject config = (JSONObject) t;
        try {
            JSONObject sdkEnv = config.getJSONObject("sdk_env");
            sdkEnv.put("container_version", 12451000);
        } catch (JSONException e) {
            // Silently ignore missing sdk_env config entry
        }
    }
}
