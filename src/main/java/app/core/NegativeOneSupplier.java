/*
 * Singleton supplier whose get always returns the boxed integer -1.
 */
package app.core;

public final class NegativeOneSupplier implements ValueSupplier4 {
  public static final NegativeOneSupplier INSTANCE = new NegativeOneSupplier();

  @Override
  public final Object get() {
    return -1;
  }
}
