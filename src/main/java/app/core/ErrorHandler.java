package app.core;

import java.util.concurrent.RejectedExecutionException;

/**
 * The ad loader's last step on failure: any exception of the load (a timeout, a transformer failure) is logged
 * and passed on as the failure of the result, so the caller sees it unchanged. Executors use it to report a
 * rejected task, which is rethrown to the submitter.
 */
public final class ErrorHandler implements ThrowingFunction<Throwable, CallbackFuture> {
  public static final ErrorHandler INSTANCE = new ErrorHandler();

  @Override
  public CallbackFuture apply(Throwable failure) {
    Logger5.logError("Ad load failed.", failure);
    return PendingFutures.immediateFailedFuture(failure);
  }

  /** A task the delegate executor refused: the refusal reaches the submitter. */
  public void handle(RejectedExecutionException exception) {
    throw exception;
  }
}
