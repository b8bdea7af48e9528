/*
 * Container that creates empty collections at construction: three hash maps, three hash sets, a
 * callback map and a weak-keyed map, plus an initialized flag that starts false. It has no
 * methods, so other code fills and reads these collections.
 */
package app.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.WeakHashMap;

public final class ListenerRegistry3
{
    public final HashMap byId;
    public final HashMap byName;
    public final HashMap byTag;
    public final HashSet pendingSet;
    public final HashSet readySet;
    public final HashSet failedSet;
    public final HashMap callbackMap;
    /**
     * Keys in this map are held weakly, so an entry disappears once its key is no longer strongly
     * reachable.
     */
    public final Map weakCache;
    public boolean initialized;

    public ListenerRegistry3()
    {
        this.byId = new HashMap();
        this.byName = new HashMap();
        this.byTag = new HashMap();
        this.pendingSet = new HashSet();
        this.readySet = new HashSet();
        this.failedSet = new HashSet();
        this.callbackMap = new HashMap();
        this.weakCache = new WeakHashMap();
    }
}
