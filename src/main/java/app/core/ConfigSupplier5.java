/*
 * A shared singleton whose get returns the current config value from ConfigHolder14.instance.
 */
package app.core;

public final class ConfigSupplier5 implements ValueSupplier6 {
  public static final ConfigSupplier5 INSTANCE = new ConfigSupplier5();

  public final Object get() {
    FlagCache supplier = Constants2.flagCache;
    return ConfigHolder14.instance.getConfig().get();
  }
}
