/*
 * Loads a banner ad through the wrapped AdService4, using that service's own context and the
 * BANNER format name, and returns the load's future.
 */
package app.core;

public final class BannerAdLoader2
        implements FutureProvider
{
    public final AdService4 adManager;

    public BannerAdLoader2(AdService4 adManager)
    {
        this.adManager = adManager;
    }

    @Override
    public final CallbackFuture load()
    {
        AdService4 manager = this.adManager;
        return manager.loadAd(manager.context, null,
                AdFormat3.BANNER.name(),
                null,
                null).getFuture();
    }
}
