/*
 * All callbacks are default no-ops, so a listener overrides only the events it needs; the packet
 * callbacks carry a format and a reuse evaluation along with the event time.
 */
package app.core;

/**
 * A listener of the player's analytics events: each event comes with the event time it was
 * recorded at. Every method does nothing unless overridden.
 */
public interface MessageData {
    default void onStateChanged(ResponseSink eventTime, int state) {
    }

    default void onPacketQueued(ResponseSink eventTime, Format format, CompositeKey reuseEvaluation) {
    }

    default void onPacketFailed(ResponseSink eventTime, Format format, CompositeKey reuseEvaluation) {
    }

    /** Told after each round of events, with the player and the set of event ids sent. */
    default void onEvents(MediaPlayerApi player, SparseBooleanSet events) {
    }
}
