package app.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/** Stand-in for a Mobile Ads int flag: read like the other flags, from a bundle, JSON or preferences. */
public final class IntFlag extends Flag {
    public IntFlag(String name, Integer defaultValue) {
        super(1, name, defaultValue);
    }

    @Override
    public final Object readFromJson(JSONObject json) {
        return json.optInt(name, (Integer) defaultValue);
    }

    @Override
    public final Object readFromPrefs(SharedPreferences prefs) {
        return prefs.getInt(name, (Integer) defaultValue);
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        String key = "com.google.android.gms.ads.flag.".concat(name);
        return bundle.containsKey(key) ? bundle.getInt(key) : (Integer) defaultValue;
    }

    @Override
    public final void writeToPrefs(SharedPreferences.Editor editor, Object value) {
        editor.putInt(name, (Integer) value);
    }
}
