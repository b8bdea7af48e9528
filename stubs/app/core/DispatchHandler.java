package app.core;

// Stand-in for a Mobile Ads SDK internal: the handler an async dispatch listener is built for; it handles nothing.
public interface DispatchHandler {
}
