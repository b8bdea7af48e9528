/*
 * Timeout action for ads initialization that runs under the initializer's lock. If the initializer
 * is still not ready, it stores a failed status with the elapsed time and "Timeout.", records and
 * reports a timeout event, and fails the init future with an exception.
 */
package app.core;

public final class MobileAdsTimeoutTask implements Runnable {
    public final MobileAdsInitializer initializer;

    public MobileAdsTimeoutTask(MobileAdsInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public final void run() {
        MobileAdsInitializer initializer = this.initializer;
        synchronized (initializer) {
            if (!initializer.ready) {
                // Elapsed time is the clock reading minus startTime, cast to int.
                int elapsed = (int) (ServiceLocator.INSTANCE.clock.elapsedRealtime() - initializer.startTime);
                initializer.statusMap.put("com.google.android.gms.ads.MobileAds",
                        new AdapterStatusParcel("com.google.android.gms.ads.MobileAds", false, elapsed, "Timeout."));
                initializer.statusTracker.record("com.google.android.gms.ads.MobileAds", "timeout");
                initializer.statusListener.onStatus(
                        new AdapterStatusEvent("com.google.android.gms.ads.MobileAds", "timeout"));
                initializer.initFuture.setException(new Exception());
            }
        }
    }
}
