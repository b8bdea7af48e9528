package app.core;

public final class ErrorHandler extends ArityFunction implements ValueConsumer {
  public final ValueConsumer delegate;
  public final Object argument;
  public final CoroutineContext callback;

  public ErrorHandler(final ValueConsumer delegate, final Object argument, CoroutineContext callback) {
    super(1);
    this.delegate = delegate;
    this.argument = argument;
    this.callback = callback;
  }

  @Override
  public Object invoke(Object obj) {
    Throwable error = (Throwable) obj;
    HttpUtilsKt.callUndeliveredElement(delegate, argument, callback);
    return UnitResult.INSTANCE;
  }
}
