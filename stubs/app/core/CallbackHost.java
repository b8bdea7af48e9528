// Stand-in for a Mobile Ads SDK internal: holds the video source a native callback stops.
package app.core;

public final class CallbackHost {
    public VideoSource source;
}
