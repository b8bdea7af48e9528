/*
 * Singleton over one private SharedPreferences file. Each setter stores an int under a key
 * produced by StringDecoder and writes it with apply, so the disk write is asynchronous.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.ns.dd.app.DeviceDashApp;

public class SettingsPrefs {

    public static final SettingsPrefs instance = new SettingsPrefs();

    public final SharedPreferences prefs;

    public SettingsPrefs() {
        // This runs when the static instance is first created, so DeviceDashApp.instance must
        // already be set by then.
        prefs = DeviceDashApp.instance.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
    }

    public void saveValueOne(int value) {
        prefs.edit().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), value).apply();
    }

    public void saveValueTwo(int value) {
        prefs.edit().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), value).apply();
    }

    public void saveValueThree(int value) {
        prefs.edit().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), value).apply();
    }

}
