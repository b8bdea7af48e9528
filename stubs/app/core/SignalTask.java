package app.core;

/** Stand-in for the Mobile Ads SDK's task run once initialization ends: it hands the adapter statuses on. */
public final class SignalTask implements Runnable {
    public final MobileAdsInitializer initializer;
    public final InitStatusListener listener;

    public SignalTask(MobileAdsInitializer initializer, InitStatusListener listener) {
        this.initializer = initializer;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitialized(initializer.getStatusList());
    }
}
