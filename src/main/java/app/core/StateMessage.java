/*
 * Stores an event time and a decoder name; accept is handed one listener at a time and casts it to
 * NetworkEventListener, so a listener of another type fails with ClassCastException.
 */
package app.core;

/** A decoder event of the player, with the decoder's name: passed to each analytics listener with the time it happened. */
public final class StateMessage implements ValueConsumer {
    public final ConfigValue3 eventTime;
    public final String name;

    public StateMessage(ConfigValue3 eventTime, String name) {
        this.eventTime = eventTime;
        this.name = name;
    }

    @Override
    public final void accept(Object listener) {
        // The analytics listeners take no callback for this event; the cast checks the listener type.
        NetworkEventListener analyticsListener = (NetworkEventListener) listener;
    }
}
