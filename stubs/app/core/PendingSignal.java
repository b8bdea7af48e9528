package app.core;

/**
 * Stand-in for a Mobile Ads signal that is still being collected (an ad load timer, RequestId, is one).
 */
public class PendingSignal {
}
