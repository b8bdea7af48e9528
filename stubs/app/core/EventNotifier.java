package app.core;

// Stand-in for a Mobile Ads SDK internal: the notifier a message consumer is built with; it notifies nothing.
public final class EventNotifier {
}
