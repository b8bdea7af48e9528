/*
 * Creates an AdPool of T listeners from a context, channel config, id and position.
 */
package app.core;

import android.content.Context;

public interface AdLoaderFactory<T extends ActivityLifecycleListener> {
    AdPool<? extends T> createAd(Context context, ChannelConfig config, long id, int position);
}
