package app.core;

/**
 * Supplies the configured native name, checked to be non-null.
 */
public final class NativeNameSupplier implements ClientListener {
  public final EventListener2 holder;

  public NativeNameSupplier(EventListener2 holder) {
    this.holder = holder;
  }

  @Override
  public final Object get() {
    String nativeName = holder.config.nativeName;
    // Fails at lookup time instead of handing a null name to callers.
    Preconditions2.checkNotNull(nativeName);
    return nativeName;
  }
}
