package app.core;

// Stand-in for a Mobile Ads SDK internal: the host view told when its window's visibility changes.
public interface HostCallback {
}
