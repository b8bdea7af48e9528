package app.core;

/**
 * Holds the payload and timestamp so accept gives each EventCallback the same values.
 */
public final class CallbackDispatch implements ValueConsumer {

    public final ResponseSink target;

    public final Object value;

    public final long timestamp;

    public CallbackDispatch(ResponseSink responseSink, Object key, long timestamp) {
        target = responseSink;
        value = key;
        this.timestamp = timestamp;
    }

    @Override
    public final void accept(Object obj) {
        ((EventCallback) obj).onPayloadReceived(target, value, timestamp);
    }
}
