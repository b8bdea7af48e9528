/*
 * One-argument function that returns its input unchanged, shared through one static instance.
 */
package app.core;

public final class IdentityFunction extends ArityFunction<Object> implements Function1<Object, Object> {
  public static final IdentityFunction instance;

  static {
    IdentityFunction function = new IdentityFunction();
    instance = function;
  }

  public IdentityFunction() {
    super(1);
  }

  @Override
  public final Object invoke(Object value) {
    return value;
  }
}
