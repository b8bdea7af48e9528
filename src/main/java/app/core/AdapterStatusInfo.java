/*
 * An immutable record of one adapter's status that can serialize itself to a JSONObject. The
 * constructor only stores its arguments. toJson always writes the class name, version, status,
 * description and latency. It adds sdkVersion and supportsInitialization only when the matching
 * feature flags in Config2.instance.flagStore are on.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Simple data class containing information about an AdapterStatus.
 */
public final class AdapterStatusInfo {

    public AdapterStatusInfo(
            final String adapterClassName,
            final String sdkVersion,
            final String version,
            final int status,
            final String description,
            final int latency,
            final boolean supportsInitialization) {
        this.adapterClassName = adapterClassName;
        this.sdkVersion = sdkVersion;
        this.version = version;
        this.status = status;
        this.description = description;
        this.latencyMillis = latency;
        this.supportsInitialization = supportsInitialization;
    }

    public final JSONObject toJson() throws JSONException {
        final JSONObject info = new JSONObject();
        info.put("adapterClassName", adapterClassName);
        info.put("version", version);
        // The flag value is cast straight to Boolean, so a null from the store would throw
        // NullPointerException when unboxed. When the flag is false, the key is simply absent from
        // the output.
        if ((Boolean) Config2.instance.flagStore.get(FeatureFlags.SDK_VERSION)) {
            info.put("sdkVersion", sdkVersion);
        }
        info.put("status", status);
        info.put("description", description);
        // The latency field is published under the longer key initializationLatencyMillis.
        info.put("initializationLatencyMillis", latencyMillis);
        if ((Boolean) Config2.instance.flagStore.get(FeatureFlags.SUPPORTS_INITIALIZATION)) {
            info.put("supportsInitialization", supportsInitialization);
        }
        return info;
    }

    public final String adapterClassName;
    public final String sdkVersion;
    public final String version;
    public final int status;
    public final String description;
    public final int latencyMillis;
    public final boolean supportsInitialization;
}
