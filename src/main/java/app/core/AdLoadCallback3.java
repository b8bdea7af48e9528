/*
 * Adapts a load-result stub to an AdCallback: an error result becomes onAdFailedToLoad with the
 * error's message, and disconnect reports the held ad as loaded.
 */
package app.core;

public final class AdLoadCallback3 extends AdLoadCallbackStub {
    public final AdCallback callback;
    public final Object ad;

    public AdLoadCallback3(AdCallback callback, Object ad) {
        this.callback = callback;
        this.ad = ad;
    }

    // 调用callback的onAdFailedToLoad
    @Override
    public final void onResult(AdError3 error) {
        if (callback != null) {
            callback.onAdFailedToLoad(error.getMessage());
        }
    }

    // 调用callback的onAdLoaded
    @Override
    public final void disconnect() {
        // Both must be non-null, so with no ad disconnect reports nothing at all, not a failure.
        if (callback != null && ad != null) {
            callback.onAdLoaded(ad);
        }
    }
}
