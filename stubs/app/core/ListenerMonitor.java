package app.core;

// Stand-in for a Mobile Ads SDK internal: a monitor of the ad listeners; it watches nothing.
public final class ListenerMonitor {
}
