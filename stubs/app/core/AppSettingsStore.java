// Stand-in for a Play services internal: the app settings store.
package app.core;

import java.util.List;

public class AppSettingsStore {
    public Settings currentSettings() {
        return settings;
    }

    public List listeners;

    private final Settings settings = new Settings();

    /** The settings the SDK was last given; none are stored here. */
    public static final class Settings {
        public String content;
    }
}
