package app.core;

public final class NullFutureProvider implements FutureSupplier {

  public NullFutureProvider(TaskScheduler taskScheduler) {}

  @Override
  public final CallbackFuture getCompletedFuture() {
    // Always an already completed future holding null; the scheduler argument is ignored.
    return PendingFutures.immediateFuture(null);
  }
}
