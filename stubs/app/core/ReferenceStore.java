/** Stand-in for a Mobile Ads SDK internal: the listener set at the root of an ad's graph; it keeps each listener with its executor. */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ReferenceStore {
    public final List<ValueExecutorPair> listeners = new ArrayList<>();

    public synchronized void register(Object listener, Executor executor) {
        listeners.add(new ValueExecutorPair(listener, executor));
    }
}
