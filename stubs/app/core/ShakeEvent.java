// Stand-in for a Mobile Ads SDK internal: the event reported when the debug shake gesture is seen.
package app.core;

public final class ShakeEvent {
}
