package app.core;

/** Stand-in for the Mobile Ads SDK's flag: a key with its default value, which get returns. */
public final class FlagValue {
    public final String key;
    public final Object defaultValue;

    public FlagValue(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static FlagValue ofBoolean(String key, boolean defaultValue) {
        return new FlagValue(key, defaultValue);
    }

    public static FlagValue ofLong(String key, long defaultValue) {
        return new FlagValue(key, defaultValue);
    }

    public Object get() {
        return defaultValue;
    }
}
