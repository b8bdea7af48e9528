/*
 * Consumer that casts each object it accepts to MessageData; the constructor does not store the
 * sink.
 */
package app.core;

public final class ConsumerAdapter implements ObjectConsumer {
    public ConsumerAdapter(ResponseSink sink) {
    }

    @Override
    public final void accept(Object messageData) {
        MessageData data = (MessageData) messageData;
    }
}
