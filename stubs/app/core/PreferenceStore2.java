package app.core;

import android.content.SharedPreferences;

// Stand-in for the Mobile Ads flag store: the shared preferences its flags are read from.
public final class PreferenceStore2 {
    public final SharedPreferences preferences;

    public PreferenceStore2(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
