// Stand-in for a Play services internal: the cache of listener holders; a released listener is
// simply forgotten.
package app.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class ListenerCache {
    public static final ListenerCache instance = new ListenerCache();

    public final Set<Object> held = Collections.newSetFromMap(new IdentityHashMap<>());

    public synchronized void release(Object listener) {
        held.remove(listener);
    }
}
