/*
 * Factory whose create ignores the lookup and returns the value stored at construction.
 */
package app.core;

/**
 * Always supplies the same value.
 */
public final class ConstantSupplier2 implements ComponentSpec.Factory {

  public final Object value;

  public ConstantSupplier2(Object value) {
    this.value = value;
  }

  @Override
  public final Object create(ComponentLookup serviceLocator) {
    return value;
  }

}
