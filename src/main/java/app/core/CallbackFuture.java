package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * {@link Future} that supports registering listeners.
 */
public interface CallbackFuture<V> extends Future<V> {
    /**
     * Registers a listener to be run on the given executor.
     *
     * @param listener The listener to be called.
     * @param executor The executor to use when calling the listener.
     */
    void addListener(Runnable listener, Executor executor);
}
