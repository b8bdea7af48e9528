/*
 * Turns an ExecutionException into a failed future that carries its cause, or the exception itself
 * when the cause is null.
 */
package app.core;

import java.util.concurrent.ExecutionException;

public final class ExceptionUnwrapper implements ThrowingFunction {
  public static final ExceptionUnwrapper instance = new ExceptionUnwrapper();

  @Override
  public final CallbackFuture apply(Object input) {
    ExecutionException e = (ExecutionException) input;
    return PendingFutures.immediateFailedFuture(e.getCause() == null ? e : e.getCause());
  }
}
