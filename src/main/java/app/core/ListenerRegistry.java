package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The list is copy-on-write, so iteration can run while listeners change.
 */
public final class ListenerRegistry {
    public final RouteMatch owner;
    public final int flags;
    public final CopyOnWriteArrayList listeners;

    public ListenerRegistry() {
        CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList();
        this.listeners = copyOnWriteArrayList;
        this.flags = 0;
        this.owner = null;
    }

    /**
     * Keeps the caller's list itself, so both sides see later additions.
     */
    public ListenerRegistry(CopyOnWriteArrayList copyOnWriteArrayList, RouteMatch listenerRegistry) {
        this.listeners = copyOnWriteArrayList;
        this.flags = 0;
        this.owner = listenerRegistry;
    }
}
