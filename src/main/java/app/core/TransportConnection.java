/*
 * Bundles a frame writer and a data observer with the set of pending stream ids.
 */
package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/** An HTTP/2 connection: writes frames, and keeps the ids of pushed streams still being read. */
public class TransportConnection {
    public final FrameWriter writer;
    public final DataObserver dataObserver;
    /**
     * Keeps insertion order and no duplicates: adding an id twice leaves one entry.
     */
    public final Set<Integer> pendingStreams = new LinkedHashSet<>();

    public TransportConnection(FrameWriter writer, DataObserver dataObserver) {
        this.writer = writer;
        this.dataObserver = dataObserver;
    }
}
