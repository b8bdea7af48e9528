// Stand-in for a Firebase Remote Config internal: the config instance; nothing is fetched, so it holds no values.
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class SettingsRegistry {
    public static final SettingsRegistry INSTANCE = new SettingsRegistry();

    public ConfigParameterHandler parameterHandler;

    public static SettingsRegistry getInstance() {
        return INSTANCE;
    }

    public Map<String, ConfigValue> getAll() {
        return new HashMap<>();
    }
}
