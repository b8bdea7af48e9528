// Stand-in for a Mobile Ads SDK internal: the key of the mediation adapter a rewarded listener's
// events are tagged with.
package app.core;

public final class CallbackKey {
}
