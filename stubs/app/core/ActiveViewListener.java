package app.core;

// Stand-in for a Mobile Ads SDK internal: a listener told of each layout snapshot of an ad view.
public interface ActiveViewListener {
    void onVisibilityChanged(LayoutSnapshot snapshot);
}
