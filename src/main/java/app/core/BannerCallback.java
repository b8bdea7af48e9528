/*
 * Handles the outcome of a delayed banner load. A success result is rendered. A failure becomes an
 * AdError3 built with the current request info, which is then dispatched through the owner's clock
 * and logged with its code.
 */
package app.core;

public final class BannerCallback implements ResultListener2 {
    public final AdLoaderPolicy owner;

    public BannerCallback(AdLoaderPolicy adLoaderPolicy) {
        this.owner = adLoaderPolicy;
    }

    @Override
    public final void onFailure(Throwable th) {
        AdError3 adError = RequestErrors.toAdError(th, this.owner.adRequestFilter.getState().requestInfo);
        this.owner.clock.dispatch(new ThrowCallbackConsumer(adError));
        RequestErrors.logFailure(adError.code, th, "DelayedBannerAd.onFailure");
    }

    @Override
    public final void onSuccess(Object obj) {
        ((ViewRenderer) obj).render();
    }
}
