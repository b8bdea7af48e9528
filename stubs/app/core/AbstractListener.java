package app.core;

// Stand-in for a Mobile Ads SDK internal: a listener of the ad view graph; it listens to nothing.
public final class AbstractListener {
}
