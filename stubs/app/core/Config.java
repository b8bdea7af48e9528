// Stand-in for Firebase Crashlytics' settings: when they expire, the session limits, the feature
// switches and the on-demand upload rates. A value class; nothing fetches settings here.
package app.core;

public final class Config {
    public final long expiresAtMillis;
    public final Limits sessionData;
    public final Features featureFlags;
    public final int settingsVersion;
    public final int cacheDuration;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public Config(long expiresAtMillis, Limits sessionData, Features featureFlags, int settingsVersion,
            int cacheDuration, double onDemandUploadRatePerMinute, double onDemandBackoffBase,
            int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.settingsVersion = settingsVersion;
        this.cacheDuration = cacheDuration;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }

    public boolean isExpired(long currentTimeMillis) {
        return expiresAtMillis < currentTimeMillis;
    }

    /** How many custom exception events and complete sessions are kept. */
    public static final class Limits {
        public final int maxCustomExceptionEvents;
        public final int maxCompleteSessionsCount;

        public Limits(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
            this.maxCustomExceptionEvents = maxCustomExceptionEvents;
            this.maxCompleteSessionsCount = maxCompleteSessionsCount;
        }
    }

    /** Whether crash reports and ANRs are collected. */
    public static final class Features {
        public final boolean collectReports;
        public final boolean collectAnrs;

        public Features(boolean collectReports, boolean collectAnrs) {
            this.collectReports = collectReports;
            this.collectAnrs = collectAnrs;
        }
    }
}
