/*
 * Accepts values as a ValueConsumer and casts each to MessageData; other types throw
 * ClassCastException.
 */
package app.core;

public final class ErrorResultHandler implements ValueConsumer {

  public ErrorResultHandler(ResponseSink owner) {
  }

  @Override
  public final void accept(Object value) {
    MessageData data = (MessageData) value;
  }
}
