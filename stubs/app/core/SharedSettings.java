package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config: nothing is fetched, so no value is active and every setting
 * reads its in-app default.
 */
public final class SharedSettings {
    private static final SharedSettings INSTANCE = new SharedSettings();

    public final SettingsCache cache = new SettingsCache();

    public static SharedSettings getInstance() {
        return INSTANCE;
    }

    /** The active values by key; none here. */
    public Map<String, SettingValue> getValues() {
        return new HashMap<>();
    }
}
