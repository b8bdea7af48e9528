/*
 * Supplies a future that is already complete with a null value; the scheduler argument is not
 * used.
 */
package app.core;

public final class NullFutureProvider extends FutureSupplier {

  public NullFutureProvider(TaskScheduler taskScheduler) {}

  @Override
  public final CallbackFuture get() {
    return PendingFutures.immediateFuture(null);
  }
}
