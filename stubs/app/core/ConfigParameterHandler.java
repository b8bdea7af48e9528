package app.core;

import java.util.regex.Pattern;

// Stand-in for the Firebase Remote Config parameter handler: nothing is fetched or activated, so no
// cache holds a value.
public final class ConfigParameterHandler {
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public Object activatedCache;
    public Object defaultsCache;

    /**
     * Always null in this stub, whereas Firebase reads the key from the cache's stored configs.
     */
    public static String getString(Object cache, String key) {
        return null;
    }

    public static Object getConfigs(Object cache) {
        return null;
    }

    public static void logMissingValue(String key, String type) {
    }

    public void notifyListeners(String key, Object configs) {
    }
}
