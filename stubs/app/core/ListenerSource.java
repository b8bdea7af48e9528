package app.core;

// Stand-in for a Mobile Ads SDK internal: the source of an ad graph listener.
public final class ListenerSource {
}
