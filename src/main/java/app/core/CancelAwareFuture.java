package app.core;

/**
 * Future that disconnects its owner when it is cancelled.
 */
public final class CancelAwareFuture extends SettableFutureWrapper {

  public final ServiceConnector owner;

  public CancelAwareFuture(ServiceConnector owner) {
    this.owner = owner;
  }

  @Override public final boolean cancel(boolean mayInterruptIfRunning) {
    // The owner is disconnected first, even when the delegate is already done and its cancel
    // returns false.
    ServiceConnector.disconnect(owner);
    return settableFuture.cancel(mayInterruptIfRunning);
  }
}
