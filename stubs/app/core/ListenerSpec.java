package app.core;

// Stand-in for a Mobile Ads SDK internal: the listeners an ad session is built with.
public final class ListenerSpec {
}
