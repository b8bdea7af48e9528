package app.core;

/** {@link ValueSupplier6} for an integer config value. */
public final class ConfigIntFetcher implements ValueSupplier6 {
  public static final ConfigIntFetcher INSTANCE = new ConfigIntFetcher();

  @Override
  public final Object get() {
    ConfigHolder14 snapshot = ConfigHolder14.instance;
    return (int) Constants2.provider.get().getValue();
  }
}
