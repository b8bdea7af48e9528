package app.core;

/** Stand-in for a Firebase Remote Config value: its text as fetched (never, here). */
public final class SettingValue {
    public final String value;

    public SettingValue(String value) {
        this.value = value;
    }
}
