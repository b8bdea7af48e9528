/*
 * An event object whose constructor ignores its arguments and whose accept does nothing, so
 * dispatching it to any listener has no effect.
 */
package app.core;

/** The event that playback moved to another media item; listeners take no action on it. */
public final class MediaItemTransitionEvent implements ValueConsumer {
    public MediaItemTransitionEvent(ConfigValue3 eventTime, SourceInfo sourceInfo) {
    }

    @Override
    public final void accept(Object listener) {
    }
}
