/*
 * Describes a string flag with a name and default that can be read from JSON, shared preferences
 * or a Bundle and written back to preferences. Each reader falls back to the default when the name
 * is absent.
 */
package app.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class StringFlag extends Flag {
    public StringFlag(String name, String defaultValue) {
        super(1, name, defaultValue);
    }

    @Override
    public final Object readFromJson(JSONObject json) {
        return json.optString(this.name, (String) this.defaultValue);
    }

    @Override
    public final Object readFromPrefs(SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(this.name, (String) this.defaultValue);
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        // Bundle keys carry a fixed prefix before the flag name; a present key whose value is not
        // a string yields null from getString rather than the default.
        boolean containsKey = bundle.containsKey("com.google.android.gms.ads.flag.".concat(this.name));
        String defaultString = (String) this.defaultValue;
        if (!containsKey) {
            return defaultString;
        }
        return bundle.getString("com.google.android.gms.ads.flag.".concat(this.name));
    }

    @Override
    public final void writeToPrefs(SharedPreferences.Editor editor, Object obj) {
        editor.putString(this.name, (String) obj);
    }
}
