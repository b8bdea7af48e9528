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

    public String getString(String key) {
        return "";
    }
}
