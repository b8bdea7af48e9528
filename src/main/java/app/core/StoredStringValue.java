/*
 * Supplies a string setting by key from the ConfigStore singleton, falling back to the default
 * value and then to an empty string.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class StoredStringValue extends NullableSupplier<String> {

    public StoredStringValue(String key, String defaultValue) {
        super(key, defaultValue);

        Preconditions3.checkParameterNotNull(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getValue() {
        ConfigStore store = ConfigStore.getInstance();
        Preconditions3.checkValueNotNull(store, StringDecoder.decode(new byte[]{}, new byte[]{}));

        Map<String, ConfigEntry> values = store.getValues();
        Preconditions3.checkValueNotNull(values, StringDecoder.decode(new byte[]{}, new byte[]{}));

        String value = this.key;
        // The values map is cast to HashMap, so any other Map type fails here. A stored key wins
        // even when a default exists, then a non-null default, then an empty string; the initial
        // assignment of the key is overwritten on every branch.
        if (((HashMap) values).containsKey(value)) {
            value = store.getString(this.key);
        } else if (this.defaultValue != null) {
            value = (String) this.defaultValue;
        } else {
            value = "";
        }

        Preconditions3.checkValueNotNull(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean debug = Flags2.debugEnabled;

        return value;
    }

    /** The same as getValue. */
    public String get() {
        return getValue();
    }
}
