package app.core;

// Stand-in for a Mobile Ads SDK internal: a batch of events of a request message.
public final class EventBatch {
}
