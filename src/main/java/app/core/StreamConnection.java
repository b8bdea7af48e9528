/*
 * Groups a connection's listener object, the ordered set of open request ids and a Transport that
 * owns the FrameWriter. Transport forwards a Settings2 to that writer. ParentBuilder is an inner
 * class, so it can only be created from a StreamConnection instance and reaches the connection's
 * state through it.
 */
package app.core;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A multiplexed HTTP/2 connection, as its tasks see it: the observer of pushed streams, the ids of
 * the pushed requests still open, and the transport that writes frames to the peer.
 */
public final class StreamConnection {
    /** Writes the connection's frames; settings received from the peer are applied and acknowledged. */
    public static final class Transport {
        public final FrameWriter writer;

        public Transport(FrameWriter writer) {
            this.writer = writer;
        }

        /** Applies the peer's settings and acknowledges them. */
        public void execute(Settings2 peerSettings) throws IOException {
            // Passes the settings straight to the writer's pushPromise; its IOException propagates
            // to the caller.
            writer.pushPromise(peerSettings);
        }
    }

    /** The reader of the connection's incoming frames. */
    public final class ParentBuilder {
        public final StreamConnection outer = StreamConnection.this;
    }

    public Object requestListener;
    /**
     * A LinkedHashSet keeps ids in insertion order and stores a repeated id once.
     */
    public final Set<Integer> pendingRequests = new LinkedHashSet<>();
    public final Transport transport;

    public StreamConnection(FrameWriter writer) {
        this.transport = new Transport(writer);
    }
}
