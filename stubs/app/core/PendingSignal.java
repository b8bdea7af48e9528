package app.core;

/**
 * Stand-in for a Mobile Ads signal that is still being collected.
 */
public final class PendingSignal {
}
