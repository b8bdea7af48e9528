package app.core;

/**
 * Stand-in for the Mobile Ads SDK's video player that its http data sources are made for: the
 * connect and read timeouts they use, and it listens to their transfers (it measures nothing).
 */
public final class VideoStreamSource implements AdEventListener {
    public final TimeoutConfig timeouts;

    /** The settings its range data sources are made with (ChildRequestFactory reads them). */
    public final Options options = new Options();

    public VideoStreamSource(TimeoutConfig timeouts) {
        this.timeouts = timeouts;
        if (timeouts != null) {
            options.readTimeout = timeouts.readTimeout;
            options.connectTimeout = timeouts.connectTimeout;
        }
    }

    /**
     * The range data source settings, under the names ChildRequestFactory reads: the two timeouts, then
     * the chunk length and the read-ahead length of a ranged read (no video is played here: unset).
     */
    public static final class Options {
        public int readTimeout;
        public int connectTimeout;
        public long useCaches;
        public long followRedirects;
    }

    @Override
    public void onLoad(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }

    @Override
    public void onRequest(DataSource source, DataSpec dataSpec, boolean isNetwork, int networkType) {
    }

    @Override
    public void onRefresh(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }

    @Override
    public void onError(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }
}
