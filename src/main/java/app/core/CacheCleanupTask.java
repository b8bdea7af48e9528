/*
 * Resolves the category's directory through the session tracker at construction, then clearCache
 * removes this key from a PlainCodec rooted there.
 */
package app.core;

import android.content.Context;

public final class CacheCleanupTask extends Task2 {
    public final PlainCodec fileCache;
    public final String cacheKey;

    public CacheCleanupTask(Context context, String category, String key) {
        String basePath = ServiceLocator.INSTANCE.sessionTracker.resolveDirectory(context, category);
        this.fileCache = new PlainCodec(basePath);
        this.cacheKey = key;
    }

    @Override
    public final void clearCache() {
        fileCache.delete(cacheKey);
    }
}
