/*
 * Maps each listener to the executor it should run on, and on dispatch hands each listener to its
 * executor. The constructor registers every ValueExecutorPair in the given set. Registering a
 * listener again replaces its executor, because the map is keyed by listener.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class ListenerRegistry5 {
  public final Map listeners = new HashMap<>();

  public ListenerRegistry5(Set listeners) {
    synchronized (this) {
      for (ValueExecutorPair valueExecutorPair : (Set<ValueExecutorPair>) listeners) {
        register(
            valueExecutorPair.value, valueExecutorPair.executor);
      }
    }
  }

  public final synchronized void register(Object listener, Executor executor) {
    listeners.put(listener, executor);
  }

  public final synchronized void dispatch(ThrowingConsumer consumer) {
    for (Map.Entry entry : (Set<Map.Entry>) listeners.entrySet()) {
      Object listener = entry.getKey();
      Executor executor = (Executor) entry.getValue();
      executor.execute(new ListenerDispatchTask(consumer, listener));
    }
  }
}
