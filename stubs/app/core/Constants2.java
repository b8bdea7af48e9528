// Stand-in for the analytics SDK's flag registry: the flags its callers read, each a FlagCache with
// no supplier, so it yields its default; allCaches lists them for a refresh.
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class Constants2 {
    public static final List<FlagCache> allCaches = new ArrayList<>();

    public static final FlagCache<Boolean> ENABLED_FLAG = flag("enabled", false);
    public static final FlagCache<Boolean> FALLBACK_ENABLED = flag("fallback_enabled", false);
    public static final FlagCache<Boolean> POST_RUN_FLAG = flag("post_run", false);
    public static final FlagCache<Boolean> PROVIDER = flag("provider", false);
    public static final FlagCache<Boolean> DEFAULT_FLAG = flag("default", false);
    public static final FlagCache<Long> REFERRER_TIMEOUT = flag("referrer_timeout", 0L);
    public static final FlagCache<String> SETTING = flag("setting", "");
    public static final FlagCache<String> flagKey = flag("key", "");
    /** Read by flag suppliers only to load this class. */
    public static final FlagCache CACHE = ENABLED_FLAG, cache = CACHE, flagCache = CACHE, flagsInstanceProvider = CACHE;
    public static final FlagRegistry flagRegistry = null;
    public static final ConfigFlagHolder provider = ConfigFlagHolder.provider;
    public static final ConfigFlagHolder instance = ConfigFlagHolder.instance;

    private static <T> FlagCache<T> flag(String name, T defaultValue) {
        FlagCache<T> flag = new FlagCache<>(name, defaultValue, defaultValue, null);
        allCaches.add(flag);
        return flag;
    }
}
