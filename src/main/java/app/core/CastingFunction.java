/*
 * Stateless Function that casts its argument to ValueHolder; a non-null argument of another type
 * throws ClassCastException. One shared instance is exposed as INSTANCE.
 */
package app.core;

public final class CastingFunction implements Function {
  public static final CastingFunction INSTANCE = new CastingFunction();

  @Override
  public final Object apply(Object object) {
    return (ValueHolder) object;
  }
}
