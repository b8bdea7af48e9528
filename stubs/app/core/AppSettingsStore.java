// Stand-in for a Mobile Ads SDK internal: the store of the app's ad settings (the settings the
// SDK was last given, and listeners told when they change). Nothing is ever given here.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class AppSettingsStore extends AdditionalInfo {
    public final Object lock = new Object();

    /** Told when the settings change. */
    public List listeners = new ArrayList();

    /** The app settings last given; none. */
    public AppSettings settings;

    private final Settings current = new Settings();

    public AppSettings getSettings() {
        synchronized (lock) {
            return settings;
        }
    }

    public Settings currentSettings() {
        return current;
    }

    /** The settings as the server sent them: their JSON content, none here. */
    public static final class Settings {
        public String content;
    }
}
