/*
 * Holds an event code, label, item list and raw payload in final fields.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public final class EventRecord {
    public final int code;
    public final String label;
    public final List items;
    public final byte[] payload;

    public EventRecord(int code, String label, List items, byte[] payload) {
        this.code = code;
        this.label = label;
        // Null becomes an empty list; otherwise a read-only view of the caller's list is kept, so
        // the caller's later changes still show.
        this.items = items == null ? Collections.emptyList() : Collections.unmodifiableList(items);
        this.payload = payload;
    }

}
