package app.core;

/** {@link ValueSupplier6} for a string config value. */
public final class ConfigStringFetcher implements ValueSupplier6 {
  public static final ConfigStringFetcher INSTANCE = new ConfigStringFetcher();

  @Override
  public final Object get() {
    ConfigHolder14 snapshot = ConfigHolder14.instance;
    return Constants2.provider.get().getString();
  }
}
