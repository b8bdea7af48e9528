/*
 * Runs once the review service connection is lost, and works entirely on the owner's shared
 * ConnectionState: it unregisters the death recipient from the old binder, drops the service
 * reference and clears the connected flag.
 */
package app.core;

/** Drops the review service binder once its connection is lost. */
public final class BinderDisconnectedTask extends TaskRunnable2 {
  public final ServiceConnectionImpl2 owner;

  public BinderDisconnectedTask(ServiceConnectionImpl2 owner) {
    this.owner = owner;
  }

  @Override
  public final void doWork() {
    ConnectionState connectionState = owner.owner;
    connectionState.logger.info("unlinkToDeath");
    // Must run before service is set to null, because the binder is reached through that
    // reference.
    connectionState.service.asBinder().unlinkToDeath(connectionState.deathRecipient, 0);
    connectionState.service = null;
    connectionState.connected = false;
  }
}
