/*
 * ValueConsumer that casts each accepted value to MessageData; a value of any other type throws
 * ClassCastException.
 */
package app.core;

public final class ErrorResultConsumer implements ValueConsumer {

  public ErrorResultConsumer(ResponseSink owner) {
  }

  @Override
  public final void accept(Object value) {
    MessageData data = (MessageData) value;
  }
}
