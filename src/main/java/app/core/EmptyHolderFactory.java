/*
 * Returns a new EmptyHolder30 on every get call.
 */
package app.core;

public final class EmptyHolderFactory implements ClientListener {
  @Override
  public final Object get() {
    return new EmptyHolder30();
  }
}
