package app.core;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

// Stand-in for the Firebase component graph's event bus: events queue until the graph starts; no handler ever subscribes.
public class FirebaseEventBus implements EventSubscriber, Marker18 {
    public final Executor defaultExecutor;
    public final Map<Class<?>, ConcurrentHashMap<Object, Executor>> handlerMap = new HashMap<>();
    public Queue pendingEvents = new ArrayDeque();

    public FirebaseEventBus(Executor defaultExecutor) {
        this.defaultExecutor = defaultExecutor;
    }

    /** Hands an event to one subscribed handler; there are none in the stand-in. */
    public static void dispatch(Map.Entry handler, Object event) {
    }
}
