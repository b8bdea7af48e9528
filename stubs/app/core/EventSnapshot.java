package app.core;

// Stand-in for a Mobile Ads SDK internal: a snapshot of a native ad's converted events; it holds none.
public final class EventSnapshot {
}
