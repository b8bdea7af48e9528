/*
 * Shared supplier whose get returns the config of the value currently held by
 * ConfigFlagHolder.instance.
 */
package app.core;

public final class ConstantSupplier5 implements ValueSupplier6 {
  public static final ConstantSupplier5 INSTANCE = new ConstantSupplier5();

  @Override
  public final Object get() {
    FlagCache flagCache = Constants2.flagCache;
    return ConfigFlagHolder.instance.get().config();
  }
}
