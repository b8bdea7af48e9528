package app.core;

/** Hands the given throwable to {@link FunctionUtils#propagate}, which does not return. */
public final class ExceptionThrowingFunction implements Function<Object, Object> {

  public static final ExceptionThrowingFunction INSTANCE = new ExceptionThrowingFunction();

  private ExceptionThrowingFunction() {}

  @Override
  public final Object apply(Object throwable) {
    FunctionUtils.propagate((Throwable) throwable);
    throw null;
  }
}
