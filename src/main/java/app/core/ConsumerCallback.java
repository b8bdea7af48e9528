/*
 * Consumer that stores a handler, format and key, and on accept casts the target to MessageData
 * and reports a packet failure with them.
 */
package app.core;

public final class ConsumerCallback implements ValueConsumer {
    public final CompositeKey callback;
    public final ResponseSink handler;

    public ConsumerCallback( ResponseSink handler, Format newBuilder, CompositeKey callback ) {
        super();
        this.handler = handler;
        this.request = newBuilder;
        this.callback = callback;
    }

    public final Format request;

    @Override
    public final void accept( Object target ) {
        ((MessageData)target)
          .onPacketFailed(this.handler, this.request, this.callback);
    }
}
