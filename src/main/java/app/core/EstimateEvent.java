/*
 * Immutable record of one estimate sample: an event time, elapsed milliseconds, bytes and bitrate.
 * accept ignores its listener, so dispatching the event has no effect on listeners.
 */
package app.core;

/**
 * A bandwidth estimate for the analytics listeners (time, elapsed ms, bytes, bitrate). No
 * listener of estimates exists here, so accepting it does nothing, as with its sibling events.
 */
public final class EstimateEvent implements ValueConsumer {
    public final ConfigValue3 eventTime;
    public final int elapsedMs;
    public final long bytes;
    public final long bitrate;

    public EstimateEvent(ConfigValue3 eventTime, int elapsedMs, long bytes, long bitrate) {
        this.eventTime = eventTime;
        this.elapsedMs = elapsedMs;
        this.bytes = bytes;
        this.bitrate = bitrate;
    }

    @Override
    public void accept(Object listener) {
    }
}
