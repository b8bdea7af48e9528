/*
 * Accepts a message and only casts it, so an argument that is not a NetworkEventListener throws a
 * ClassCastException. The constructor ignores its config.
 */
package app.core;

public final class NoOpConsumer2 implements ValueConsumer {
  public NoOpConsumer2(ConfigValue3 config) {
  }

  @Override
  public final void accept(Object message) {
    NetworkEventListener message2 = (NetworkEventListener) message;
  }
}
