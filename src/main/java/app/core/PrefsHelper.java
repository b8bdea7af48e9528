package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.ns.dd.app.DeviceDashApp;

/**
 * The app's settings file, read and written from everywhere.
 */
public final class PrefsHelper {
    public static final SharedPreferences prefs =
            DeviceDashApp.appContext.getSharedPreferences(DeviceDashApp.appContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    public static final SharedPreferences preferences = prefs;

    /**
     * True for a premium (VIP) user; false until a purchase is granted.
     */
    public static boolean isDefault() {
        return prefs.getBoolean("vip", false);
    }

    /**
     * True once the user accepted the consent dialog.
     */
    public static boolean hasStoredTimestamp() {
        return prefs.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean getFlag(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public static void putFlag(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }
}
