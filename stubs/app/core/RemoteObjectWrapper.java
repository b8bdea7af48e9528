package app.core;

// Stand-in for a Mobile Ads SDK internal: wraps an object passed to the ad service.
public final class RemoteObjectWrapper {
}
