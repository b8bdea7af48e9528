package app.core;

public final class SettingsHolder {
    public final SettingsData settings;

    public SettingsHolder(SettingsData settingsData) {
        this.settings = settingsData;
    }
}
