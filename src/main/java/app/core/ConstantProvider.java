/*
 * Each get call returns a fresh StatusError built from three fixed integers.
 */
package app.core;

public final class ConstantProvider implements ClientListener {
  @Override
  public final Object get() {
    return new StatusError(15, 16, 1005);
  }
}
