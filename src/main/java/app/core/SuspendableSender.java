/*
 * Job-backed state object that also acts as a predicate. test tries to emit an element against the
 * current state: it loops on RETRY and returns false only on FAIL. emit reads the state in a loop.
 * While the state is incomplete, it registers, then suspends the caller on a cancellable waiter
 * whose completion handler is disposed on cancellation. Once complete, it rethrows an exceptional
 * cause or returns the unwrapped value.
 */
package app.core;

public final class SuspendableSender extends AbstractStateFlow implements ObjectPredicate {

  /**
   * @param scope the parent job
   */
  public SuspendableSender(final Job scope) {
    super(true);
    initJob(scope);
  }

  @Override public boolean test(final Object element) {
    while (true) {
      final Object o = tryEmit(this.getState(), element);
      if (o == StateFlowSymbols.FAIL) {
        return false;
      }
      if (o == StateFlowSymbols.RETRY) {
        continue;
      }
      if (o == StateFlowSymbols.DONE) {
        return true;
      }
      return true;
    }
  }

  public Object emit(final Continuation2 $completion) {
    while (true) {
      Object o = this.getState();
      if (o instanceof Incomplete) {
        // On a negative result the loop rereads the state and tries again.
        if (this.tryRegister(o) < 0) {
          continue;
        }
        final CancellableContinuation co =
          new Waiter<>(DeviceInfoUtils.intercepted($completion), this);
        co.initCancellability();
        final Stoppable disposable = this.invokeOnCompletion(false, true, new CompletionHandlerAdapter<>(co));
        co.invokeOnCancellation(new DisposeOnCancel(disposable));
        Object result = co.getResult();
        // The frame check runs only when the waiter actually suspended rather than returning a
        // ready result.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
          Preconditions3.checkParameter($completion, "frame");
        }
        return result;
      }
      if (o instanceof CompletedExceptionally) {
        throw sneakyThrow(((CompletedExceptionally) o).cause);
      }
      return StateFlowSymbols.unwrap(o);
    }
  }

  @Override public boolean isHot() {
    return true;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    // The unchecked cast lets checked throwables escape undeclared; the RuntimeException return
    // type lets callers write throw.
    throw (T) thrown;
  }
}
