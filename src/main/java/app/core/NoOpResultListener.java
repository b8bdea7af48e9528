/*
 * accept casts its input to MessageData, so a value of another type throws ClassCastException
 * while null passes; the constructor ignores its sink.
 */
package app.core;

public final class NoOpResultListener implements ValueConsumer {
  // 是个空实现
  public NoOpResultListener(ResponseSink sink) {}

  @Override
  public final void accept(Object obj) {
    MessageData messageData = (MessageData) obj;
  }
}
