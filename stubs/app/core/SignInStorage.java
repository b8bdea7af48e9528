package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the Google Sign-In storage of the signed-in account: its values live in the app's
 * own preferences, and nothing signs in here, so it holds nothing unless the app stored it.
 */
public final class SignInStorage {
    private static SignInStorage instance;

    public final SharedPreferences preferences;

    private SignInStorage(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static synchronized SignInStorage getInstance(Context context) {
        if (instance == null) {
            instance = new SignInStorage(context.getApplicationContext());
        }
        return instance;
    }

    /** The key of a value stored for one account. */
    public static String keyFor(String prefix, String accountName) {
        return prefix + ":" + accountName;
    }

    public synchronized String getString(String key) {
        return preferences.getString(key, null);
    }

    public synchronized void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
