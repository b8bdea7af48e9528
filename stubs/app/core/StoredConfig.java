package app.core;

import org.json.JSONObject;

/** Stand-in for the Firebase Remote Config container of fetched values: it keeps them as JSON, which is what is written to its file. */
public final class StoredConfig {
    public final JSONObject json;

    public StoredConfig(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
