/*
 * Supplier that returns the ValueHolder's current value field, read at each get call.
 */
package app.core;

public final class FieldSupplier2 implements Supplier {
  public final ValueHolder source;

  public FieldSupplier2(ValueHolder source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    return source.value;
  }
}
