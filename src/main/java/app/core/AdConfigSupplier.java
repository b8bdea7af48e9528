package app.core;

public final class AdConfigSupplier implements ValueSupplier6 {
  public static final AdConfigSupplier instance = new AdConfigSupplier();

  @Override
  public final Object get() {
    ConfigDefaults defaults = ConfigRegistry.defaults;
    // Reads the flag value on every call; nothing is cached here.
    return AdConfigFlags.instance.get().value();
  }
}
