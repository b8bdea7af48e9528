package app.core;

/**
 * Stand-in for the crash reporter's settings controller: its settings are the defaults (no settings
 * are fetched), such as at most 8 custom events a session.
 */
public class SettingsController {
    /** The session limits of the settings. */
    public static final class SessionSettings {
        public final int maxEvents = 8;
        public final int maxCompleteSessions = 4;
    }

    /** The crash reporter's settings. */
    public static final class Settings {
        public final SessionSettings sessionSettings = new SessionSettings();
    }

    public final Settings settings = new Settings();

    public Settings getSettings() {
        return settings;
    }
}
