/*
 * Supplier that returns the PlaybackController given at construction on every get call.
 */
package app.core;

public final class ValueSupplier10 implements ValueSupplier4 {
  public final PlaybackController value;

  public ValueSupplier10(PlaybackController value) {
    this.value = value;
  }

  @Override
  public Object get() {
    return value;
  }

}
