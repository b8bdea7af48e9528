/*
 * Reads a boolean flag from JSON, preferences or a bundle, falling back to its default.
 */
package app.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/** Stand-in for a Mobile Ads int flag: read like the other flags, from a bundle, JSON or preferences. */
public final class BoolFlag extends Flag {
    public BoolFlag(int flagId, String name, Boolean defaultValue) {
        super(flagId, name, defaultValue);
    }

    @Override
    public final Object readFromJson(JSONObject json) {
        return json.optBoolean(name, (Boolean) defaultValue);
    }

    @Override
    public final Object readFromPrefs(SharedPreferences prefs) {
        return prefs.getBoolean(name, (Boolean) defaultValue);
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        String key = "com.google.android.gms.ads.flag.".concat(name);
        return bundle.containsKey(key) ? bundle.getBoolean(key) : (Boolean) defaultValue;
    }

    @Override
    public final void writeToPrefs(SharedPreferences.Editor editor, Object value) {
        editor.putBoolean(name, (Boolean) value);
    }
}
