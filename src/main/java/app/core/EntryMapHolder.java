/*
 * Exposes the Map given at construction, and getEntries returns that same reference.
 */
package app.core;

import java.util.Map;

public final class EntryMapHolder implements EntryMapSource {
    public final Map entries;

    public EntryMapHolder(Map entries) {
        this.entries = entries;
    }

    @Override
    public final Map<String, EntryValue> getEntries() {
        return this.entries;
    }
}
