/*
 * Supplies the video width reported by LocalPlayerRateLimitFlag's current value, returned as an
 * Object.
 */
package app.core;

public final class ValueProvider8 implements ValueSupplier6 {
  public static final ValueProvider8 INSTANCE = new ValueProvider8();

  @Override
  public final Object get() {
    FlagRegistry registry = Constants2.flagRegistry;
    return LocalPlayerRateLimitFlag.INSTANCE.get().getVideoWidth();
  }

}
