/*
 * Holds the event time; accept ignores its listener, so delivering this event to each listener
 * changes nothing.
 */
package app.core;

/** Tells the analytics listeners that the player was released (event 1028); none of them listen for it. */
public final class EventListenerInvocation implements ValueConsumer {
    public final ConfigValue3 eventTime;

    public EventListenerInvocation(ConfigValue3 eventTime) {
        this.eventTime = eventTime;
    }

    @Override
    public void accept(Object listener) {
    }
}
