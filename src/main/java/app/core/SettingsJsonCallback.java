/*
 * Stores a received JSON object on the ConfigOwner, but only when the object is non-null and
 * FeatureFlags.flag resolves to true.
 */
package app.core;

import org.json.JSONObject;

public final class SettingsJsonCallback implements JsonCallback {
    public final ConfigOwner owner;

    public SettingsJsonCallback(ConfigOwner configOwner) {
        this.owner = configOwner;
    }

    @Override // app.core.JsonCallback
    public final void onJsonReceived(JSONObject jSONObject) {
        if (jSONObject != null && ((Boolean) Config2.store.cache.resolve(FeatureFlags.flag)).booleanValue()) {
            ConfigOwner configOwner = this.owner;
            // The write happens under the owner's monitor, so code that synchronizes on the owner
            // sees the new object.
            synchronized (configOwner) {
                configOwner.json = jSONObject;
            }
        }
    }
}
