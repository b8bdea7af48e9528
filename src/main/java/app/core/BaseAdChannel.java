/*
 * Narrows AdPool's constructor by supplying the format itself.
 */
package app.core;

import android.content.Context;

/**
 * Fixes the ad format to INTERSTITIAL. Subclasses supply only the platform.
 */
public abstract class BaseAdChannel<T extends ActivityLifecycleListener> extends AdPool<T> {
    public BaseAdChannel(Context context, ChannelConfig adChannelConfig, long timeout, AdChannelType adPlatform, int poolSize) {
        // AdPool takes the pool size before the platform, so the two swap places here.
        super(context, adChannelConfig, timeout, poolSize, adPlatform, AdFormat.INTERSTITIAL);
    }
}
