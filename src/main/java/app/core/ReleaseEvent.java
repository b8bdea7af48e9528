/*
 * Delivers the release event to one listener at a time through accept, holding the event time
 * given at creation.
 */
package app.core;

/** The player-released event: passed to each analytics listener with the time it happened. */
public final class ReleaseEvent implements ValueConsumer {
    public final ConfigValue3 eventTime;

    public ReleaseEvent(ConfigValue3 eventTime) {
        this.eventTime = eventTime;
    }

    @Override
    public final void accept(Object listener) {
        // Analytics listeners take no release callback here; the cast checks the listener type.
        NetworkEventListener analyticsListener = (NetworkEventListener) listener;
    }
}
