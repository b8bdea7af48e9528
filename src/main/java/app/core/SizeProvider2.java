/*
 * Supplies the size of EncodePerfQueryFlag's current value, narrowed to int.
 */
package app.core;

public final class SizeProvider2 implements ValueSupplier6 {
  public static final SizeProvider2 INSTANCE = new SizeProvider2();

  @Override
  public final Object get() {
    FlagRegistry registry = Constants2.flagRegistry;
    return (int) EncodePerfQueryFlag.INSTANCE.get().size();
  }

}
