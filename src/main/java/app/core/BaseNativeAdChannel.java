/*
 * Base class for native-format ad pools: it passes every setting on to AdPool and fixes the format
 * to NATIVE.
 */
package app.core;

import android.content.Context;

public abstract class BaseNativeAdChannel<T extends ActivityLifecycleListener> extends AdPool<T> {
    public BaseNativeAdChannel(Context context, ChannelConfig adChannelConfig, long timeout, int ttl, AdChannelType adPlatform) {
        super(context, adChannelConfig, timeout, ttl, adPlatform, AdFormat.NATIVE);
    }
}
