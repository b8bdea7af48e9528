/*
 * Takes the same three arguments as the other load events and keeps none of them; accept ignores
 * its listener entirely.
 */
package app.core;

/** The event that a load started; listeners take no action on it. */
public final class LoadStartedEvent implements ValueConsumer {
    public LoadStartedEvent(ConfigValue3 eventTime, UriSource loadEventInfo, Callback13 mediaLoadData) {
    }

    @Override
    public final void accept(Object listener) {
    }
}
