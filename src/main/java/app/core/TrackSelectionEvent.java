/*
 * Carries an event time and the new TrackSelectionArray. accept ignores the listener it is given,
 * so dispatching this event calls nothing on it.
 */
package app.core;

/** The event that the track selections changed; the analytics listeners take no action on it. */
public final class TrackSelectionEvent implements ValueConsumer {
    public final ConfigValue3 eventTime;
    public final TrackSelectionArray trackSelections;

    public TrackSelectionEvent(ConfigValue3 eventTime, TrackSelectionArray trackSelections) {
        this.eventTime = eventTime;
        this.trackSelections = trackSelections;
    }

    @Override
    public void accept(Object listener) {
    }
}
