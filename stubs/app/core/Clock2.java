package app.core;

/** Stand-in for the Mobile Ads SDK's app-wide overlay settings: none set, so each read gives its default. */
public final class Clock2 {
    public final boolean isEnabled(boolean defaultValue) {
        return defaultValue;
    }

    public final boolean isControlsEnabled(boolean defaultValue) {
        return defaultValue;
    }

    public final boolean isSkipEnabled(boolean defaultValue) {
        return defaultValue;
    }

    public final boolean isMuted() {
        return false;
    }

    public final boolean isMuteEnabled() {
        return false;
    }

    public final boolean isReady() {
        return false;
    }

    public final float getVolume() {
        return 1.0f;
    }

    public final float getSkipDelay() {
        return 0f;
    }
}
