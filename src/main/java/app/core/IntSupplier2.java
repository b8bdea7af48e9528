/*
 * Singleton supplier that returns the MaxAdRequestCountForUrlSignals flag value, narrowed to an
 * int, on each get.
 */
package app.core;

public final class IntSupplier2 implements ValueSupplier6 {
  public static final IntSupplier2 INSTANCE = new IntSupplier2();
  @Override
  public Object get() {
    FlagSource defaultSource = FlagRegistry.DEFAULT;
    return (int) MaxAdRequestCountForUrlSignals.INSTANCE.get().value();
  }
}
