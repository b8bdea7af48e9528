package app.core;

// Stand-in for a Mobile Ads SDK internal: tracks the gestures on a native ad view; its listener hears of taps.
public final class GestureTracker {
    /** Told of a tap the tracker recognized. */
    public interface Listener {
    }
}
