/*
 * Supplies the boolean from the config of the shared ConfigHolder14 instance, read again on each
 * get call.
 */
package app.core;

/** {@link ValueSupplier6} for a boolean config value. */
public final class ConfigBooleanFetcher implements ValueSupplier6 {
  public static final ConfigBooleanFetcher INSTANCE = new ConfigBooleanFetcher();

  @Override
  public final Object get() {
    ConfigHolder14 snapshot = ConfigHolder14.instance;
    return ConfigHolder14.instance.getConfig().getBoolean();
  }
}
