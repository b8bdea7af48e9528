/*
 * Supplies a new Utilities2 instance on every get call.
 */
package app.core;

public final class DefaultValueFactory implements ClientListener {

  @Override
  public final Object get() {
    return new Utilities2();
  }
}
