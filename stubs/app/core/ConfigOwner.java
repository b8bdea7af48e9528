package app.core;

import android.content.Context;
import org.json.JSONObject;

/** Stand-in for the Mobile Ads SDK's ad inspector controller: it keeps what callers set and opens nothing. */
public class ConfigOwner {
    public String cachedJson = "{}";
    public long expirySeconds = Long.MAX_VALUE;
    public boolean enabled;
    public Object pendingFetch;
    public JSONObject json;
    public String extras;
    public long expiresAt;

    public ConfigOwner(ConfigReader reader, ShakeDetector shakeDetector, ConfigWriter writer, Context context,
            ConfigSource source, SignalCollector3 signals, ConfigStore store) {
    }

    public final synchronized boolean isActive() {
        return enabled;
    }

    /**
     * The argument is ignored in this stub, so isActive() keeps returning false unless the enabled
     * field is assigned directly.
     */
    public final void setTestModeEnabled(boolean enabled) {
    }

    public final void applyGesture(InputGesture gesture, boolean fromConfig) {
    }

    public final void register(AdResponseListener listener, ActionSource source) {
    }

    public final void report(ShakeEvent event, ActionSource source) {
    }

    public final void start() {
    }

    public final void refresh() {
    }
}
