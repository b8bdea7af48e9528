/*
 * Reads a double setting from the shared settings. A registered key is read from the cache's
 * current values, then from its defaults; an unregistered key uses the default given at
 * construction, and a null default gives 0.0.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class DoubleSetting extends NullableSupplier<Double> {

    public DoubleSetting(String str, Double defaultValue) {
        super(str, defaultValue);
        Preconditions3.checkValid(str, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    @Override
    public Double getValue() {
        double result = 0.0d;
        SharedSettings currentValues = SharedSettings.getInstance();
        Preconditions3.checkNotNull(currentValues, StringDecoder.decode(new byte[] {}, new byte[] {}));
        Map<String, SettingValue> values = currentValues.getValues();
        Preconditions3.checkNotNull(values, StringDecoder.decode(new byte[] {}, new byte[] {}));
        Object settingKey = this.key;
        // When neither the current values nor the defaults hold the key, failOnMissing is called,
        // and if it returns, the result stays 0.0.
        if (((HashMap) values).containsKey(settingKey)) {
            String str = this.key;
            SettingsCache settingsCache = currentValues.cache;
            Double stored = SettingsCache.getDouble(settingsCache.values, str);
            if (stored != null) {
                // A hit in the current values also hands a snapshot of those values to
                // updateValues for this key.
                settingsCache.updateValues(str, SettingsCache.snapshot(settingsCache.values));
            } else {
                stored = SettingsCache.getDouble(settingsCache.defaults, str);
                if (stored == null) {
                    SettingsCache.failOnMissing(str, "Double");
                }
            }
            if (stored != null) {
                result = stored.doubleValue();
            }
        } else {
            Object fallback = this.defaultValue;
            // Any Number default is converted with doubleValue.
            if (fallback != null) {
                Preconditions3.checkNotNull(fallback, StringDecoder.decode(new byte[] {}, new byte[] {}));
                result = ((Number) fallback).doubleValue();
            }
        }
        Double boxed = Double.valueOf(result);
        boxed.doubleValue();
        boolean debugEnabled = Flags2.debugEnabled;
        return boxed;
    }
}
