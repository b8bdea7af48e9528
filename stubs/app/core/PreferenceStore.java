package app.core;

import android.content.SharedPreferences;

import com.ns.dd.app.DeviceDashApp;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the Firebase config store the settings read: nothing is ever fetched, so it holds
 * no values and every setting falls back to its default.
 */
public final class PreferenceStore {
    public static final PreferenceStore instance = new PreferenceStore();

    public final PrefCache cache = new PrefCache();

    public static PreferenceStore getInstance() {
        return instance;
    }

    public Map<String, ? extends StoredValue<?>> getAll() {
        return Collections.emptyMap();
    }

    public SharedPreferences getPreferences() {
        return DeviceDashApp.appContext.getSharedPreferences("measurement", 0);
    }
}
