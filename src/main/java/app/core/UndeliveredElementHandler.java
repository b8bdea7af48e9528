/*
 * Adapts a channel handler into a one-argument function. It keeps the delegate, the element and
 * the context, and when invoked passes all three to HttpUtilsKt.callUndeliveredElement, then
 * returns UnitResult.INSTANCE.
 */
package app.core;

/** On cancellation, hands the element that was not delivered to the channel's handler, in the given context. */
public final class UndeliveredElementHandler extends ArityFunction implements UnaryFunction {
  public final UnaryFunction delegate;
  public final Object argument;
  public final CoroutineContext callback;

  public UndeliveredElementHandler(final UnaryFunction delegate, final Object argument, CoroutineContext callback) {
    super(1);
    this.delegate = delegate;
    this.argument = argument;
    this.callback = callback;
  }

  @Override
  public Object invoke(Object obj) {
    // The argument must be a Throwable, or this cast throws ClassCastException.
    Throwable error = (Throwable) obj;
    HttpUtilsKt.callUndeliveredElement(delegate, argument, callback);
    return UnitResult.INSTANCE;
  }
}
