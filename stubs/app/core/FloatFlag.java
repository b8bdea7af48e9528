package app.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/** Stand-in for a Mobile Ads int flag: read like the other flags, from a bundle, JSON or preferences. */
public final class FloatFlag extends Flag {
    public FloatFlag(String name, Float defaultValue) {
        super(1, name, defaultValue);
    }

    @Override
    public final Object readFromJson(JSONObject json) {
        return (float) json.optDouble(name, (Float) defaultValue);
    }

    @Override
    public final Object readFromPrefs(SharedPreferences prefs) {
        return prefs.getFloat(name, (Float) defaultValue);
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        String key = "com.google.android.gms.ads.flag.".concat(name);
        return bundle.containsKey(key) ? bundle.getFloat(key) : (Float) defaultValue;
    }

    @Override
    public final void writeToPrefs(SharedPreferences.Editor editor, Object value) {
        editor.putFloat(name, (Float) value);
    }
}
