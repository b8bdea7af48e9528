/*
 * Returns the current value read from the shared AdConfigFlags holder each time get is called.
 */
package app.core;

public final class AdConfigSupplier implements ValueSupplier6 {
  public static final AdConfigSupplier instance = new AdConfigSupplier();

  @Override
  public final Object get() {
    AdConfigFlags.Holder defaults = AdConfigFlags.instance;
    return AdConfigFlags.instance.get().value();
  }
}
