package app.core;

// Stand-in for a Mobile Ads SDK internal: tracks an ad's responses (a loaded ad records the storage of the
// response it was served from); it holds nothing.
public final class ResponseTracker {
    public ResponseTracker(Object... values) {}

    /** Records the storage the ad's response came from; nothing is kept here. */
    public void record(Storage storage) {
    }
}
