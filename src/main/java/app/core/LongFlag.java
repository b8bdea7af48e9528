/*
 * Long-valued flag that reads its value from JSON, SharedPreferences or a Bundle, falling back to
 * the default when the name is absent, and writes it to preferences.
 */
package app.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class LongFlag extends Flag {
    public LongFlag(String str, Long l) {
        super(1, str, l);
    }

    @Override
    public final Object readFromJson(JSONObject jSONObject) {
        return jSONObject.optLong(name, ((Long) defaultValue).longValue());
    }

    @Override
    public final Object readFromPrefs(SharedPreferences sharedPreferences) {
        return Long.valueOf(sharedPreferences.getLong(name, (Long) defaultValue));
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        // Bundle keys put the com.google.android.gms.ads.flag. prefix ahead of the name, unlike
        // JSON and preference keys.
        if (bundle.containsKey("com.google.android.gms.ads.flag.".concat(name))) {
            return Long.valueOf(bundle.getLong("com.google.android.gms.ads.flag.".concat(name)));
        }
        return (Long) defaultValue;
    }

    @Override
    public final void writeToPrefs(SharedPreferences.Editor editor, Object obj) {
        editor.putLong(name, ((Long) obj).longValue());
    }
}
