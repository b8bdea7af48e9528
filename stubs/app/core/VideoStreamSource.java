package app.core;

/**
 * Stand-in for the Mobile Ads SDK's video player that its http data sources are made for: the
 * connect and read timeouts they use, and it listens to their transfers (it measures nothing).
 */
public final class VideoStreamSource {
    public final TimeoutConfig timeouts;

    public VideoStreamSource(TimeoutConfig timeouts) {
        this.timeouts = timeouts;
    }
}
