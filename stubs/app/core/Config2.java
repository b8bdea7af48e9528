package app.core;

// Stand-in for the Mobile Ads SDK's flag store: every flag reads as its default value. The
// decompiled callers reach it under many field names; all name the one instance.
public final class Config2 {
    public static final Config2 instance = new Config2();
    public static final Config2 INSTANCE = instance, store = instance, flags = instance, flagStore = instance,
            config = instance, settings = instance, cache = instance, values = instance, source = instance,
            provider = instance, reader = instance, valueReader = instance, localFlags = instance,
            flagReader = instance, constants = instance;

    public <T> T get(Flag<T> flag) {
        return flag.defaultValue;
    }

    public <T> T getFlag(Flag<T> flag) {
        return flag.defaultValue;
    }

    public <T> T read(Flag<T> flag) {
        return flag.defaultValue;
    }

    public <T> T getValue(Flag<T> flag) {
        return flag.defaultValue;
    }

    public <T> T resolve(Flag<T> flag) {
        return flag.defaultValue;
    }

    public <T> T resolveValue(Flag<T> flag) {
        return flag.defaultValue;
    }

    public <T> T getBoolean(Flag<T> flag) {
        return flag.defaultValue;
    }

    public <T> T isEnabled(Flag<T> flag) {
        return flag.defaultValue;
    }
}
