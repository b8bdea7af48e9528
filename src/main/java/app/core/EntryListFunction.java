/*
 * Stateless singleton filter; matches rejects null and any entry with a null key, and casts every
 * other input to Map.Entry.
 */
package app.core;

import java.util.Map;

/** Accepts the map entries that have a key: the filter that hides the null key from a ListValuedMapView. */
public final class EntryListFunction implements ObjectFilter {
    public static final EntryListFunction INSTANCE = new EntryListFunction();

    private EntryListFunction() {
    }

    @Override
    public boolean matches(Object entry) {
        return entry != null && ((Map.Entry) entry).getKey() != null;
    }
}
