package app.core;

// Stand-in for a Mobile Ads SDK internal: a source that starts a load and hands back its future.
public interface FutureProvider {
    CallbackFuture load();
}
