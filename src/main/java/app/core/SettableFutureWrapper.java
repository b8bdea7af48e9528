/*
 * Wraps one ForwardingResultFuture as a CallbackFuture, passing state queries, get, cancel and
 * listener registration straight through. Completion goes through setValue or setException, and
 * the add, submitError and set aliases route to those two. A rejected completion is logged as an
 * error through the service locator's thread pools instead of throwing. Both public fields refer
 * to the same future, so reading or completing through either one affects the other.
 */
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class SettableFutureWrapper implements CallbackFuture {

  public final ForwardingResultFuture settableFuture = new ForwardingResultFuture();
  /** The same future, under the name other callers read it by. */
  public final ForwardingResultFuture future = settableFuture;

  public final boolean setException(Throwable throwable) {
    boolean result = settableFuture.setException(throwable);
    // The false result is still returned after logging, so the caller can tell the attempt did not
    // take effect.
    if (!result) {
      ServiceLocator.INSTANCE.threadPools.logError(
          new IllegalStateException("Provided SettableFuture with multiple values."),
          "SettableFuture");
    }
    return result;
  }

  public final boolean setValue(Object value) {
    boolean result = settableFuture.set(value);
    if (!result) {
      ServiceLocator.INSTANCE.threadPools.logError(
          new IllegalStateException("Provided SettableFuture with multiple values."),
          "SettableFuture");
    }
    return result;
  }

  @Override
  public final boolean isDone() {
    return settableFuture.isDone();
  }

  @Override
  public final boolean isCancelled() {
    // Checks the future's state field directly for a CancelledValue rather than asking the future.
    return settableFuture.state instanceof CancelledValue;
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return settableFuture.cancel(mayInterruptIfRunning);
  }

  @Override
  public final Object get() throws ExecutionException, InterruptedException {
    return settableFuture.get();
  }

  @Override
  public final Object get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return settableFuture.get(timeout, unit);
  }

  @Override
  public final void addListener(Runnable listener, Executor executor) {
    settableFuture.addListener(listener, executor);
  }

  /** Fails the future (the name its failure callers use). */
  public final boolean add(Throwable throwable) {
    return setException(throwable);
  }

  /** Fails the future with the error (the name its error callers use). */
  public final boolean submitError(Throwable error) {
    return setException(error);
  }

  /** Completes the future with the value (the name its value callers use). */
  public final boolean set(Object value) {
    return setValue(value);
  }
}
