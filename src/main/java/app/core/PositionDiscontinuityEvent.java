/*
 * Carries one playback position jump, with its event time, reason code and the old and new
 * positions, to a listener. The event is built once with all four values, and accept delivers them
 * to the listener.
 */
package app.core;

/** Tells each listener that playback jumped from one position to another, and why. */
public final class PositionDiscontinuityEvent implements ValueConsumer {
    public final ConfigValue3 eventTime;
    public final int reason;
    public final TrackSample oldPosition;
    public final TrackSample newPosition;

    public PositionDiscontinuityEvent(ConfigValue3 eventTime, int reason, TrackSample oldPosition, TrackSample newPosition) {
        this.eventTime = eventTime;
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    /**
     * The listener must be a NetworkEventListener or the cast throws ClassCastException. The
     * arguments are passed in a different order than the constructor takes them, with reason moved
     * last.
     */
    @Override
    public final void accept(Object listener) {
        ((NetworkEventListener) listener).onRedirect(this.eventTime, this.oldPosition, this.newPosition, this.reason);
    }
}
