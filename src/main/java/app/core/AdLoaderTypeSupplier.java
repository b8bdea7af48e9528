/*
 * Supplies the constant AdType.AD_LOADER from get(), after a non-null check.
 */
package app.core;

public final class AdLoaderTypeSupplier implements ClientListener {
  @Override
  public final Object get() {
    AdType type = AdType.AD_LOADER;
    Preconditions2.checkNotNull(type);
    return type;
  }
}
