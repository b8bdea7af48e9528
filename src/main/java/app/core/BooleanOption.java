/*
 * Resolves a named boolean setting against the global settings registry. When the registry knows
 * the key, an activated value matching the true or false pattern wins and listeners are notified.
 * Otherwise the defaults cache is consulted, and a value that is missing or matches neither
 * pattern is logged and read as false. Keys unknown to the registry fall back to the default given
 * at construction.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class BooleanOption
        extends NullableSupplier<Boolean> {
    /**
     * The default is boxed and handed to the base class, which keeps it in defaultValue for keys
     * the registry lacks.
     */
    public BooleanOption(String key, boolean defaultValue) {
        super(key, Boolean.valueOf(defaultValue));

        Preconditions3.checkParameterNotNull(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final Boolean getValue() {
        SettingsRegistry settingsRegistry = SettingsRegistry.getInstance();
        Preconditions3.checkNotNull(settingsRegistry, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Map<String, ConfigValue> map = settingsRegistry.getAll();
        Preconditions3.checkNotNull(map, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String str = this.key;
        boolean containsKey = ((HashMap) map).containsKey(str);
        boolean value = false;
        if (containsKey) {
            String name = this.key;
            ConfigParameterHandler handler = settingsRegistry.parameterHandler;
            String activated = ConfigParameterHandler.getString(handler.activatedCache, name);
            // A non-null activated value that matches neither pattern is not used; control falls
            // through to the defaults cache.
            if (activated != null) {
                if (ConfigParameterHandler.TRUE_PATTERN.matcher(activated).matches()) {
                    handler.notifyListeners(name, ConfigParameterHandler.getConfigs(handler.activatedCache));
                    value = true;
                    Boolean result = value;
                    result.booleanValue();
                    boolean enabled = RuntimeFlags.enabled;
                    return result;
                }
                if (ConfigParameterHandler.FALSE_PATTERN.matcher(activated).matches()) {
                    handler.notifyListeners(name, ConfigParameterHandler.getConfigs(handler.activatedCache));
                    Boolean result = value;
                    result.booleanValue();
                    boolean enabled = RuntimeFlags.enabled;
                    return result;
                }
            }
            // Unlike the activated path, a defaults hit does not notify listeners; a value such as
            // "maybe" leaves the result false and is logged.
            String fallback = ConfigParameterHandler.getString(handler.defaultsCache, name);
            if (fallback != null) {
                if (ConfigParameterHandler.TRUE_PATTERN.matcher(fallback).matches()) {
                    value = true;
                } else if (!ConfigParameterHandler.FALSE_PATTERN.matcher(fallback).matches()) {
                    ConfigParameterHandler.logMissingValue(name, "Boolean");
                }
            } else {
                ConfigParameterHandler.logMissingValue(name, "Boolean");
            }
        } else {
            // Returns the constructor default when one is set; a null default leaves the result
            // false.
            Object object = this.defaultValue;
            if (object != null) {
                Preconditions3.checkNotNull(object, StringDecoder.decode(new byte[]{}, new byte[]{}));
                value = (Boolean) object;
            }
        }

        Boolean result = value;
        result.booleanValue();
        boolean enabled = RuntimeFlags.enabled;
        return result;
    }
}
