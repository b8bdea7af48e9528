/*
 * Releases one use of a shared service connection under the connection's lock. It unbinds and
 * fails pending tasks only when no other caller still holds the connection.
 */
package app.core;

public final class ServiceUnbinder extends PendingTask {
  public final ServiceBridge connection;

  public ServiceUnbinder(ServiceBridge serviceBridge) {
    this.connection = serviceBridge;
  }

  @Override
  public final void execute() {
    synchronized (this.connection.lock) {
      // A counter already at zero or below, or one that drops to zero, means this was the last
      // user. A count of 2 falls to 1 and keeps the connection open; a count of 1 falls to 0 and
      // unbinds.
      if (this.connection.bindAttempts.get() <= 0 || this.connection.bindAttempts.decrementAndGet() <= 0) {
        if (this.connection.service != null) {
          this.connection.logger.debug("Unbind from service.");
          this.connection.context.unbindService(this.connection.connection);
          this.connection.binding = false;
          this.connection.service = null;
          this.connection.connection = null;
        }
        // Pending tasks are failed even when no service was bound.
        this.connection.failPendingTasks();
      } else {
        this.connection.logger.debug("Leaving the connection open for other ongoing calls.");
      }
    }
  }
}
