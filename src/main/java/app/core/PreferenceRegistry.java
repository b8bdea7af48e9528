/*
 * Registers change listeners on named SharedPreferences files, at most one per name, keeping each
 * listener in a map keyed by name.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PreferenceRegistry {
    public final Context context;
    public final List listeners = new ArrayList();
    public final Map sharedPrefsListeners = new HashMap();
    public final ClockHolder settings;

    public PreferenceRegistry(Context context, ClockHolder settings) {
        this.context = context;
        this.settings = settings;
    }

    /**
     * synchronized makes the check-and-put atomic, so two threads can't register the same name
     * twice.
     */
    public final synchronized void registerPreferences(String name) {
        if (this.sharedPrefsListeners.containsKey(name)) {
            return;
        }
        // The name "__default__" selects the app's default preferences. Any other name opens that
        // file in private mode (0).
        SharedPreferences sharedPreferences = "__default__".equals(name) ? PreferenceManager.getDefaultSharedPreferences(this.context) : this.context.getSharedPreferences(name, 0);
        PrefsChangeListener listener = new PrefsChangeListener(this, name);
        // SharedPreferences keeps listeners only weakly, so holding the listener in this map keeps
        // it alive and registered.
        this.sharedPrefsListeners.put(name, listener);
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
    }
}
