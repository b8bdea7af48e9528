/*
 * Fails every get call with a SupplierException carrying the stored message.
 */
package app.core;

/**
 * get() 总是抛出带有给定消息的 {@link SupplierException}
 */
public class ThrowingSupplier implements Provider6 {

  public final String message;

  public ThrowingSupplier(String message) {
    this.message = message;
  }

  @Override
  public Object get() {
    throw new SupplierException(message);
  }
}
