/*
 * Video cache that never caches. preload registers it with the owner under the derived cache key
 * when both exist, logs, reports a "noop" failure and always returns false, while release does
 * nothing.
 */
package app.core;

public final class NoopVideoStreamCache extends VideoStreamCache
{
    public NoopVideoStreamCache(final VideoStreamOwner owner) {
        super(owner);
    }
    
    @Override
    public final void release() {
    }
    
    @Override
    public final boolean preload(final String s) {
        final String cacheKey = MobileAdsClient.cacheKeyFor(s);
        final VideoStreamOwner owner = (VideoStreamOwner)this.ownerRef.get();
        if (owner != null && cacheKey != null) {
            owner.registerCache(cacheKey, this);
        }
        DebugLog.log("VideoStreamNoopCache is doing nothing.");
        this.reportCacheFailure(s, cacheKey, "noop", "Noop cache is a noop.");
        return false;
    }
}
