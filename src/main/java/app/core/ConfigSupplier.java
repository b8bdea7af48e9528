/*
 * Singleton supplier whose get returns the current value of the config held by
 * ConfigHolder14.instance.
 */
package app.core;

public final class ConfigSupplier implements ValueSupplier6 {
  public static final ConfigSupplier instance = new ConfigSupplier();

  @Override
  public final Object get() {
      FlagCache flagCache = Constants2.cache;
      return ConfigHolder14.instance.getConfig().getValue();
  }
}
