package app.core;

/** Stand-in for the Mobile Ads SDK's holder of an integer setting: the setting keeps its default, 0. */
public final class IntSettingHolder {
    public static final IntSettingHolder instance = new IntSettingHolder();

    public IntSettingHolder get() {
        return this;
    }

    public long getValue() {
        return 0L;
    }
}
