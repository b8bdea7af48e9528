package app.core;

// Stand-in for a Mobile Ads SDK internal: holds an ad overlay.
public final class OverlayHolder {
}
