package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A {@link Future} that accepts listeners for its completion.
 */
public interface ListenableFuture<V> extends Future<V> {
  /**
   * Registers a listener to be run when the {@link Future}'s computation is complete.
   *
   * @param listener the listener to run when the computation is complete.
   * @param executor the executor to run the listener in.
   */
  void addListener(Runnable listener, Executor executor);
}
