/*
 * Turns a settings JSON object into a Config by choosing a parser from its integer
 * settings_version. Version 3 uses SettingsJsonParser3, and any other value logs a warning and
 * uses DefaultConfigProvider3.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsParser {
    public final BaseMarker settingsSource;

    public SettingsParser(BaseMarker settingsSource) {
        this.settingsSource = settingsSource;
    }

    public Config parseSettings(JSONObject toParse) throws JSONException {
        // getInt throws JSONException when the key is missing or not numeric, so no parser runs.
        int settingsVersion = toParse.getInt("settings_version");
        JsonParser2 jsonParser = null;
        if (settingsVersion != 3) {
            Logging.logger.warn("Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.");
            jsonParser = new DefaultConfigProvider3();
        } else {
            jsonParser = new SettingsJsonParser3();
        }
        Config settingsData = jsonParser.parse(this.settingsSource, toParse);
        return settingsData;
    }

}
