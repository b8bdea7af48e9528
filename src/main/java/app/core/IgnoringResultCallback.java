/*
 * Casts each accepted value to NetworkEventListener and does nothing further; constructor
 * arguments are discarded.
 */
package app.core;

public final class IgnoringResultCallback implements ValueConsumer {
  public IgnoringResultCallback(final ConfigValue3 sink, final Exception exception) {}
  @Override
  public final void accept(final Object obj) {
    final NetworkEventListener listener = (NetworkEventListener) obj;
  }
}
