/*
 * On failure, logs the incoming error, then replaces the store's cache key with a new
 * CacheKeyValue built from null and the store's getStore() result, and returns that new key.
 */
package app.core;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CacheKeyFunction implements Function {
    public final CacheKeyStore store;

    public CacheKeyFunction(CacheKeyStore cacheKeyStore) {
        this.store = cacheKeyStore;
    }

    @Override
    @NullableDecl
    public final Object apply(@NullableDecl Object obj) {
        // The argument is cast to ErrorResponseException, so a non-null argument of any other type
        // throws ClassCastException.
        Logger5.logWarning("", (ErrorResponseException) obj);
        Log2.logWarning("Failed to get a cache key, reverting to legacy flow.");
        CacheKeyStore cacheKeyStore = this.store;
        cacheKeyStore.cacheKey = new CacheKeyValue(null, cacheKeyStore.getStore());
        return this.store.cacheKey;
    }
}
