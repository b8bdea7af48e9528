/*
 * Receives the outcome of the asynchronous ads initialization and records it on the shared
 * MobileAdsInitializer state. Both outcomes mark the state ready and store a MobileAds status
 * entry with the milliseconds elapsed since startTime. Failure then fails initFuture with a bare
 * Exception, and success hands the result string to an InitSuccessRunnable on the background
 * executor.
 */
package app.core;

import javax.annotation.Nullable;

public final class AdsInitCallback implements ResultListener2 {
    public final MobileAdsInitializer state;

    public AdsInitCallback(MobileAdsInitializer state) {
        this.state = state;
    }

    @Override
    public final void onFailure(Throwable th) {
        // Locks this callback object, not the shared state, so it only orders calls made on this
        // callback.
        synchronized (this) {
            this.state.ready = true;
            MobileAdsInitializer.putStatusOf(this.state, "com.google.android.gms.ads.MobileAds", false, "Internal Error.", (int) (ServiceLocator.INSTANCE.clock.elapsedRealtime() - this.state.startTime));
            this.state.initFuture.setException(new Exception());
        }
    }

    @Override
    public final void onSuccess(@Nullable Object info) {
        // The result must be a String; any other type throws ClassCastException before the state
        // is touched.
        String result = (String) info;
        synchronized (this) {
            this.state.ready = true;
            MobileAdsInitializer.putStatusOf(this.state, "com.google.android.gms.ads.MobileAds", true, "", (int) (ServiceLocator.INSTANCE.clock.elapsedRealtime() - this.state.startTime));
            MobileAdsInitializer mobileAdsInitializer = this.state;
            mobileAdsInitializer.backgroundExecutor.execute(new InitSuccessRunnable(this, result));
        }
    }
}
