/*
 * A listener whose get returns null and which ignores its constructor argument.
 */
package app.core;

public final class NullSupplier implements ClientListener {

  public NullSupplier(ListenerSource supplierSpec) {
  }

  @Override
  public final Object get() {
      return null;
  }
}
