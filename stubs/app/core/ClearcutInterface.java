package app.core;

// Stand-in for a Mobile Ads SDK internal: the interface of its clearcut logging service binder.
public interface ClearcutInterface {
}
