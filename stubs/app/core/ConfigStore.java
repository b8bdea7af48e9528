// Stand-in for the remote config store (Firebase Remote Config): it holds no fetched values, so
// every lookup falls back to the caller's default.
package app.core;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class ConfigStore {
    public static final ConfigStore INSTANCE = new ConfigStore();

    public final HashMap<String, ConfigEntry> values = new HashMap<>();

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    public Map<String, ConfigEntry> getValues() {
        return values;
    }

    /**
     * Launches the intent an ad overlay was opened for; whether it was launched. No ad intent is ever
     * launched here, so the overlay finishes.
     */
    public static boolean canShow(Activity activity, OverlayInfo info, Object listener, boolean useListener) {
        return false;
    }

    /**
     * Always "", ignoring the key; Firebase Remote Config first returns any fetched or default
     * value.
     */
    public String getString(String key) {
        return "";
    }
}
