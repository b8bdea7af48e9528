/*
 * Collects string request parameters in a concurrent map through chained calls, then hands the
 * builder to the config's callback executor to send them.
 */
package app.core;

import android.text.TextUtils;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ParamsBuilder {
    public final ConfigSnapshot dispatcher;
    public final Map params;

    @VisibleForTesting
    public ParamsBuilder(ConfigSnapshot config) {
        this.dispatcher = config;
        this.params = new ConcurrentHashMap();
    }

    /**
     * Null or empty values are skipped here; the other methods that call params.put directly do no
     * such check.
     */
    public final ParamsBuilder putParam(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            this.params.put(key, value);
        }
        return this;
    }

    public final ParamsBuilder addSessionInfo(SessionInfo2 session) {
        // Written directly without the emptiness check; ConcurrentHashMap throws
        // NullPointerException if sessionId is null.
        this.params.put("gqi", session.sessionId);
        return this;
    }

    public final ParamsBuilder addEventInfo(AdRequestInfo2 info) {
        this.params.put("aai", info.appInstanceId);
        // rid is added only while this feature flag is on, and then only when its value is
        // non-empty.
        if (((Boolean) Config2.store.source.get(FeatureFlags.requestIdFlag)).booleanValue()) {
            putParam("rid", info.requestId);
        }
        return this;
    }

    public final void send() {
        // The task receives the builder itself, not a copy of params.
        this.dispatcher.callbackExecutor.execute(new ExecuteTask4(this));
    }
}
