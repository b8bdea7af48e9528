package app.core;

/**
 * Supplies the {@code typeRef} value of the given holder.
 */
public final class SuperFieldSupplier implements ClientListener {

  public final SettingsHolder4 source;

  public SuperFieldSupplier(SettingsHolder4 source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    return source.typeRef;
  }
}
