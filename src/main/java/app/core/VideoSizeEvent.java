/*
 * Takes an event time and a video size but keeps neither, and accept does nothing, so delivering
 * it to a listener has no effect.
 */
package app.core;

/** The event that the video size changed; listeners take no action on it. */
public final class VideoSizeEvent implements ValueConsumer {
    public VideoSizeEvent(ConfigValue3 eventTime, VideoSize videoSize) {
    }

    @Override
    public final void accept(Object listener) {
    }
}
