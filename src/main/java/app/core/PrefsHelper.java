/*
 * Holds one shared SharedPreferences handle that init sets and every static getter and setter then
 * uses; prefs and preferences point to the same object. Until init runs both are null, and any
 * read or write throws a NullPointerException.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;


/**
 * The app's settings file, read and written from everywhere.
 */
public final class PrefsHelper {
    public static SharedPreferences prefs;
    public static SharedPreferences preferences;

    /** Opens the settings file of the application that is starting. */
    public static void init(Context context) {
        // Uses the same file name as PrefsProvider.forContext, so both read the same settings.
        prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        preferences = prefs;
    }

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
        // apply writes to disk in the background, but readers see the new value at once.
        prefs.edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }
}
