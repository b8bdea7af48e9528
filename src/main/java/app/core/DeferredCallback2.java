package app.core;

/**
 * Handle to a {@link RequestDispatcher} that triggers a dispatch when one is attached.
 */
public final class DeferredCallback2 {
  public DispatcherHolder callback = null;

  public DeferredCallback2() {}

  /**
   * Does nothing until a holder is attached. Otherwise it resets retryCount to 1 and drains while
   * holding the dispatcher's lock.
   */
  public final void dispatch() {
    DispatcherHolder holder = callback;
    if (holder != null) {
      RequestDispatcher dispatcher = holder.dispatcher;
      synchronized (dispatcher) {
        dispatcher.retryCount = 1;
        dispatcher.drainQueue();
      }
    }
  }
}
