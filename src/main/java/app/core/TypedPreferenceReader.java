/*
 * Reads typed values from the delegate's preferences and tolerates a value saved under another
 * type by catching ClassCastException and retrying with a different getter. Strings pass straight
 * through.
 */
package app.core;

public final class TypedPreferenceReader implements ConfigReader {
    public final PreferenceStore2 delegate;

    @Override
    public final String getString(String key, String defaultValue) {
        return this.delegate.preferences.getString(key, defaultValue);
    }

    // Falls back to the int form when the value was stored as an int.
    @Override
    public final Long getLong(String key, long defaultValue) {
        long value;

        try {
            value = this.delegate.preferences.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            // The default is narrowed to int, so a default outside int range wraps, e.g.
            // 4294967297L becomes 1.
            value = this.delegate.preferences.getInt(key, (int) defaultValue);
        }

        return value;
    }

    // Falls back to parsing the string form when the value was stored as a string.
    @Override
    public final Double getDouble(String key, double defaultValue) {
        double value;

        try {
            // Reading as float limits precision even though a double is returned, e.g. a default
            // of 0.1 comes back as about 0.10000000149.
            value = this.delegate.preferences.getFloat(key, (float) defaultValue);
        } catch (ClassCastException e) {
            // A stored string that is not numeric makes Double.valueOf throw NumberFormatException
            // to the caller.
            value = Double.valueOf(this.delegate.preferences.getString(key, String.valueOf(defaultValue)));
        }

        return value;
    }

    @Override
    public final Boolean getBoolean(String key, boolean defaultValue) {
        boolean value;

        try {
            value = this.delegate.preferences.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            // Boolean.valueOf gives false for any string other than "true", ignoring case.
            value = Boolean.valueOf(this.delegate.preferences.getString(key, String.valueOf(defaultValue)));
        }

        return value;
    }

    public TypedPreferenceReader(PreferenceStore2 delegate) {
        this.delegate = delegate;
    }
}
