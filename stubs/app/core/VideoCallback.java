package app.core;

// Stand-in for a Mobile Ads SDK internal: the callbacks of an ad's video lifecycle.
public final class VideoCallback {
}
