/*
 * Typed config entry holding a key, a default and a type code. It is read through whichever
 * ConfigReader ConfigHolder15 currently holds, and falls back to the default when none is set.
 */
package app.core;

public class ConfigValue {
    public final String key;
    public final Object value;
    public final int type;     // 1 boolean, 2 long, 3 double, 4 string

    public ConfigValue(String key, Object value, int type) {
        this.key = key;
        this.value = value;
        this.type = type;
    }

    public static ConfigValue ofDouble(String key, double defaultValue) {
        return new ConfigValue(key, defaultValue, 3);
    }

    public static ConfigValue ofLong(String key, long defaultValue) {
        return new ConfigValue(key, defaultValue, 2);
    }

    public static ConfigValue ofBoolean(String key, boolean defaultValue) {
        return new ConfigValue(key, defaultValue, 1);
    }

    public static ConfigValue ofString(String key, String defaultValue) {
        return new ConfigValue(key, defaultValue, 4);
    }

    public final Object get() {
        ConfigReader stub =
                (ConfigReader) ConfigHolder15.currentValue.get();
        // With no reader, the pending Runnable is run if one exists, but this call still returns
        // the default rather than reading again.
        if (stub == null) {
            if (ConfigHolder15.pendingValue.get() != null) {
                ((Runnable) ConfigHolder15.pendingValue.get()).run();
            }
            return value;
        } else {
            return getValue(stub);
        }
    }

    // The callers' other names for get().
    public final Object getValue() {
        return get();
    }

    public final Object value() {
        return get();
    }

    private Object getValue(ConfigReader stub) {
        // The default's runtime type must match the type code, or the cast throws
        // ClassCastException. For example, ofLong("k", 5) has type 2 and calls getLong("k", 5L).
        // Any code other than 1 to 3 goes to getString.
        switch (type) {
            case 1:
                return stub.getBoolean(key, (Boolean) value);
            case 2:
                return stub.getLong(key, (Long) value);
            case 3:
                return stub.getDouble(key, (Double) value);
        }
        return stub.getString(key, (String) value);
    }
}
