/*
 * When run, reports a failure to the held ResultListener2, always as ErrorCodeException2 with code
 * 3.
 */
package app.core;

public final class DispatchRunnable5 implements Runnable {
  public final ResultListener2 callback;

  public DispatchRunnable5(ResultListener2 callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    callback.onFailure(new ErrorCodeException2(3));
  }
}
