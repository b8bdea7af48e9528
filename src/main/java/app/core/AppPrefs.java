/*
 * Forwards every getPreferences call to DeviceInfoUtils and adds no caching or state of its own.
 */
package app.core;

import android.content.SharedPreferences;

/** The app's preferences: the store {@link DeviceInfoUtils#getPreferences()} opens. */
public final class AppPrefs {
    private AppPrefs() {
    }

    public static SharedPreferences getPreferences() {
        return DeviceInfoUtils.getPreferences();
    }
}
