package app.core;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's builder of the device info it sends with requests: it reads
 * nothing from the device, so a fresh config holds defaults and a cached one is copied.
 */
public final class SessionConfigBuilder {
    public final Context context;
    public final SessionConfig2 base;

    public SessionConfigBuilder(Context context) {
        this(context, null);
    }

    public SessionConfigBuilder(Context context, SessionConfig2 base) {
        this.context = context;
        this.base = base;
    }

    public SessionConfig2 build() {
        SessionConfig2 b = base;
        if (b == null) {
            return new SessionConfig2(false, false, null, null, false, false, false, null, null, null, 0, 0, 0f, 0, 0, null, null);
        }
        return new SessionConfig2(b.isEnabled, b.isVerbose, null, b.appId, b.isDebug, b.isCacheEnabled, b.isSecure, b.endpoint,
                b.apiKey, b.userAgent, b.retryCount, b.timeoutMillis, b.backoffFactor, b.maxBatchSize, b.flushIntervalSeconds, null, null);
    }
}
