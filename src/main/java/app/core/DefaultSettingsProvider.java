package app.core;

public final class DefaultSettingsProvider implements ValueSupplier6 {

  public static final DefaultSettingsProvider INSTANCE = new DefaultSettingsProvider();

  @Override
  public Object get() {
    // Static read; the value itself is not used.
    return LazyJsonHolder.SUPPLIER.get().get();
  }
}
