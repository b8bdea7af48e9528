package app.core;

// Stand-in for a Mobile Ads SDK internal: the ad host view told when its window visibility changes.
public interface HostView {
    void onWindowVisibilityChanged(int visibility);
}
