/*
 * Returns the object given at construction from every get call, under three provider interfaces.
 */
package app.core;

public final class ConstantSupplier implements Provider5, ValueProvider2, Supplier3 {
  public final Object value;

  public ConstantSupplier(Object value) {
    this.value = value;
  }

  @Override
  public Object get() {
    return value;
  }
}
