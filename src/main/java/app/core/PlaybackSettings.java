/*
 * Immutable snapshot of playback values that onValue writes into the object it receives, which
 * must be a Bundle. The flaggedValue and flaggedLimit pair is written only while the
 * EXTRA_VALUES_ENABLED flag reads true; every other field is always written.
 */
package app.core;

import android.os.Bundle;

public final class PlaybackSettings implements ValueCallback2 {
    public final int code;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final int level;
    public final int flaggedValue;
    public final int flaggedLimit;
    public final int count;
    public final int limit;
    public final float volume;
    public final boolean muted;

    @Override
    public final void onValue(Object value) {
        Bundle bundle = (Bundle) value;
        bundle.putInt("", code);
        bundle.putBoolean("", primaryFlag);
        bundle.putBoolean("", secondaryFlag);
        bundle.putInt("", level);
        Flag flag = FeatureFlags.EXTRA_VALUES_ENABLED;
        // The reader's result is unboxed as a Boolean, so the flag must resolve to one.
        if ((Boolean) ServiceRegistry.INSTANCE.flagReader.read(flag)) {
            bundle.putInt("", flaggedValue);
            bundle.putInt("", flaggedLimit);
        }
        bundle.putInt("", count);
        bundle.putInt("", limit);
        // Volume and mute state go under fixed android_app keys.
        bundle.putFloat("android_app_volume", volume);
        bundle.putBoolean("android_app_muted", muted);
    }

    /**
     * Stores the arguments as given; no range checks are made.
     */
    public PlaybackSettings(int code, boolean primaryFlag, boolean secondaryFlag, int level, int flaggedValue,
            int flaggedLimit, int count, int limit, float volume, boolean muted) {
        this.code = code;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.level = level;
        this.flaggedValue = flaggedValue;
        this.flaggedLimit = flaggedLimit;
        this.count = count;
        this.limit = limit;
        this.volume = volume;
        this.muted = muted;
    }
}
