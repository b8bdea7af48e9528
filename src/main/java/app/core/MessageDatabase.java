/*
 * Contract for storing events keyed by transport context: list and count contexts, query, insert
 * and delete events, look up or create one, and keep a per-context timestamp.
 */
package app.core;

import java.io.Closeable;

/** Stores events per {@link TransportContext}. */
public interface MessageDatabase extends Closeable {

    Iterable<TransportContext> getEntries();

    int count();

    Iterable<StoredEvent> queryItems(TransportContext t);

    boolean exists(TransportContext t);

    long getTimestamp(TransportContext t);

    void updateTimestamp(TransportContext t, long timestamp);

    StoredEvent findOrCreate(TransportContext t, EventInternal e);

    void insertAll(Iterable<StoredEvent> items);

    void deleteAll(Iterable<StoredEvent> items);
}
