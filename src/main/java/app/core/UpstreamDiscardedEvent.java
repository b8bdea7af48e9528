/*
 * Deferred listener call: the constructor captures eventTime and mediaLoadData, and accept later
 * passes both to a given listener.
 */
package app.core;

/**
 * Tells an analytics listener about discarded media data, with the event's time.
 */
public final class UpstreamDiscardedEvent implements ValueConsumer {
    public final ConfigValue3 eventTime;
    public final Callback13 mediaLoadData;

    public UpstreamDiscardedEvent(ConfigValue3 eventTime, Callback13 mediaLoadData) {
        this.eventTime = eventTime;
        this.mediaLoadData = mediaLoadData;
    }

    /**
     * The listener must be a NetworkEventListener, or the cast throws ClassCastException.
     */
    @Override
    public final void accept(Object listener) {
        ((NetworkEventListener) listener).onHeadersReceived(this.eventTime, this.mediaLoadData);
    }
}
