package app.core;

public final class IntSupplier implements ValueSupplier6 {

  public static final IntSupplier INSTANCE = new IntSupplier();

  public IntSupplier() {}

  @Override
  public final Object get() {
    // Reads the shared context; the value itself is unused.
    SupplierContext context = SupplierContexts.current;
    return Integer.valueOf((int) IntSettingHolder.instance.get().getValue());
  }
}
