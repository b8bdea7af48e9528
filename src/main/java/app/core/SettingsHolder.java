package app.core;

public final class SettingsHolder {
    public final SettingsData settings;
    /** The value the engine supplier hands out; not set here. */
    public Object doSet;

    public SettingsHolder(SettingsData settingsData) {
        this.settings = settingsData;
    }
}
