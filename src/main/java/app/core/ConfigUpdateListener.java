/*
 * Reacts to a text-style configuration update by removing one stored setting when the update's
 * title equals a decoded name.
 */
package app.core;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ns.dd.app.MainActivity;

public class ConfigUpdateListener implements TextStyleLoader.Listener {
    public final MainActivity activity;

    public ConfigUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onConfigUpdated(TextStyle dance, boolean z) {
        // The boolean argument is ignored, and only the title decides whether the key is removed
        // from the settings preferences.
        if (TextUtils.equals(dance.title, StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            SharedPreferences.Editor changes = CoroutineLauncher.getSettingsPrefs().edit();
            Messages.removeKey(changes, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
