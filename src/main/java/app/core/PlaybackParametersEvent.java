/*
 * Both the constructor and accept ignore their arguments, so dispatching this event leaves every
 * listener unchanged.
 */
package app.core;

/** The event that the playback speed changed; listeners take no action on it. */
public final class PlaybackParametersEvent implements ValueConsumer {
    public PlaybackParametersEvent(ConfigValue3 eventTime, PlaybackParameters playbackParameters) {
    }

    @Override
    public final void accept(Object listener) {
    }
}
