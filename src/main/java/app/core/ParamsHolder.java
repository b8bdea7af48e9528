package app.core;

import java.util.Map;

/**
 * Holds a registry together with a map of values.
 */
public final class ParamsHolder {
    public final PreferenceRegistry source;
    public final Map values;

    public ParamsHolder(PreferenceRegistry src, Map vals) {
        source = src;
        values = vals;
    }
}
