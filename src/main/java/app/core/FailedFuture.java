package app.core;

/**
 * Container capturing the failure of a future.
 */
public final class FailedFuture {

  /** Static {@link FailedFuture} that contains a {@link Throwable} to describe the failure. */
  public static final FailedFuture FAILURE =
      new FailedFuture(
          new Throwable("Failure occurred while trying to finish a future.") {
            // Skipping stack capture keeps the shared instance cheap and free of the creating
            // thread's stack.
            @Override
            public final synchronized Throwable fillInStackTrace() {
              return this;
            }
          });

  public final Throwable exception;

  public FailedFuture(Throwable throwable) {
    // A null throwable is rejected with NullPointerException.
    if (throwable == null) {
      throw null;
    }

    this.exception = throwable;
  }
}
