/*
 * Every builder starts from the shared default EventListMessage.
 */
package app.core;

/** Builder of {@link EventListMessage}. */
public final class EventListMessageBuilder extends MessageBuilder {
    public EventListMessageBuilder() {
        super(EventListMessage.DEFAULT_INSTANCE);
    }
}
