/*
 * Captures a sink, an object and a timestamp so that accept can forward all three to a listener's
 * onPayloadReceived.
 */
package app.core;

public final class CallbackDispatch implements ValueConsumer {

    public final ConfigValue3 target;

    public final Object value;

    public final long timestamp;

    public CallbackDispatch(ConfigValue3 responseSink, Object key, long timestamp) {
        target = responseSink;
        value = key;
        this.timestamp = timestamp;
    }

    /**
     * The argument must be a NetworkEventListener, or the cast throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((NetworkEventListener) obj).onPayloadReceived(target, value, timestamp);
    }
}
