/*
 * A cancel handler that stops its held Stoppable when a cancellation is reported, either through
 * onCancel or through invoke.
 */
package app.core;

public final class DisposeOnCancel extends CancelHandler {
  public final Stoppable disposable;

  public DisposeOnCancel(Stoppable disposable) {
    this.disposable = disposable;
  }

  @Override
  public void onCancel(Throwable th) {
    disposable.stop();
  }

  @Override
  public Object invoke(Object error) {
    // The argument is cast to Throwable, and Unit.INSTANCE is returned so the handler can be
    // called as a function.
    onCancel((Throwable) error);
    return Unit.INSTANCE;
  }

  @Override
  public String toString() {
    return "DisposeOnCancel[" + disposable + ']';
  }
}
