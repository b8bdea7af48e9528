/*
 * Turns a ResultCallback4 result into a listener call, passing the player given at construction
 * along with the flags.
 */
package app.core;

/**
 * Called when a round of analytics events has been sent: tells each listener which events that
 * were, for the player they came from.
 */
public final class ListenerSetter implements ResultCallback4 {
    public final AnalyticsCollector collector;
    public final MediaPlayerApi player;

    public ListenerSetter(AnalyticsCollector collector, MediaPlayerApi player) {
        this.collector = collector;
        this.player = player;
    }

    /**
     * The listener must be a MessageData, or the cast throws ClassCastException.
     */
    @Override
    public void onResult(Object listener, SparseBooleanSet flags) {
        ((MessageData) listener).onEvents(player, flags);
    }
}
