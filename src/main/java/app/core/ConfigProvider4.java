/*
 * Combines the ad request config from one source with the JSON settings held by another into a
 * ConfigRequestJson, rejecting a null JSON object.
 */
package app.core;

import org.json.JSONObject;

public final class ConfigProvider4 implements ClientListener {
    public final Provider5 configSource;
    public final Provider5 settingsSource;

    public ConfigProvider4(Provider5 configSource, Provider5 settingsSource) {
        this.configSource = configSource;
        this.settingsSource = settingsSource;
    }

    @Override
    public final Object get() {
        // Both sources are cast to concrete types, so other Provider5 implementations fail here.
        AdRequestInfo2 adRequest = ((ConfigProvider2) configSource).getConfig();
        JSONObject jsonObject = ((JsonSource) settingsSource).holder.json;
        Preconditions2.checkNotNull(jsonObject);
        return new ConfigRequestJson(adRequest, jsonObject);
    }
}
