package app.core;

// Stand-in for a Mobile Ads SDK internal: marks a listener of an ad's state; its events come through its other interfaces.
public interface AdStateListener {
}
