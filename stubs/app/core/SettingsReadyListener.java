package app.core;

/**
 * Stand-in for the Mobile Ads SDK's listener that completes the initialization future once the app
 * settings arrive; settings are never fetched here, so the future stays pending.
 */
public final class SettingsReadyListener implements Runnable {
    public final MobileAdsInitializer initializer;
    public final SettableFutureWrapper future;

    public SettingsReadyListener(MobileAdsInitializer initializer, SettableFutureWrapper future) {
        this.initializer = initializer;
        this.future = future;
    }

    @Override
    public void run() {
    }
}
