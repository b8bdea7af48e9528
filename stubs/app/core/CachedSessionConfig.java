package app.core;

/** Stand-in for the Mobile Ads SDK's cached device info: a session config and the time it was cached. */
public final class CachedSessionConfig {
    public final SessionConfig2 config;
    public final long timestamp;

    public CachedSessionConfig(SessionConfig2 config) {
        this.config = config;
        this.timestamp = ServiceLocator.INSTANCE.clock.currentTimeMillis();
    }
}
