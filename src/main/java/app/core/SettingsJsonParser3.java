/*
 * Turns one settings JSON object into a Config. It reads the top-level numbers with literal
 * fallbacks, takes the limits from the optional "session" object and the flags from the required
 * "features" object, and either reads the expiry time or computes it from the cache duration.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads version 3 of the crash reporter's settings JSON: limits of the session, feature flags, the
 * cache duration and the on-demand upload rate; missing values take the defaults of
 * DefaultConfigProvider3.
 */
public class SettingsJsonParser3 implements JsonParser2 {

    @Override
    public Config parse(BaseMarker config, JSONObject json) throws JSONException {
        int settingsVersion = json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        // A missing "session" is replaced by an empty object, so both limits fall back to 8 and 4.
        JSONObject session = json.has("session") ? json.getJSONObject("session") : new JSONObject();
        Config.Limits limits = new Config.Limits(session.optInt("max_custom_exception_events", 8),
                session.optInt("max_complete_sessions_count", 4));
        // Unlike "session", "features" must be present: getJSONObject throws JSONException when it
        // is absent, and parse passes that on.
        JSONObject features = json.getJSONObject("features");
        Config.Features flags = new Config.Features(features.optBoolean("collect_reports", true),
                features.optBoolean("collect_anrs", false));
        // Without "expires_at" the expiry is now plus the cache duration in milliseconds. The
        // 1000L keeps the product in long, so 3600 seconds becomes 3,600,000 ms, and large
        // durations do not overflow int.
        long expiresAt = json.has("expires_at")
                ? json.optLong("expires_at")
                : System.currentTimeMillis() + cacheDuration * 1000L;
        return new Config(expiresAt, limits, flags, settingsVersion, cacheDuration, uploadRate, backoffBase, backoffStepSeconds);
    }
}
