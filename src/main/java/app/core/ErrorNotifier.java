/*
 * Carries a future and an error, and when applied to a listener reports the error together with
 * the future's original cookie and hash.
 */
package app.core;

public final class ErrorNotifier implements ThrowingConsumer {

  public final ForwardingFuture context;
  public final Throwable error;

  public ErrorNotifier(ForwardingFuture context, Throwable error) {
    this.context = context;
    this.error = error;
  }

  @Override
  public final void accept(Object task) {
    // The argument must be a Logger4, and the stored cookie must be a Task3, or the casts throw
    // ClassCastException.
    Logger4 listener = (Logger4) task;
    listener.error((Task3) context.originalCookie, context.originalHash, error);
  }
}
