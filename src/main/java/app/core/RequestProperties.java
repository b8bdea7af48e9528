/*
 * Keeps headers in a map and hands out read-only copies of it.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The extra HTTP request headers of a data source. */
public final class RequestProperties {
    public final Map<String, String> properties = new HashMap<>();

    /** Returns an unmodifiable snapshot of the headers. */
    public final synchronized Map<String, String> getProperties() {
        // A fresh copy is wrapped, so later changes to properties do not show in it and writing to
        // it throws UnsupportedOperationException.
        return Collections.unmodifiableMap(new HashMap<>(this.properties));
    }
}
