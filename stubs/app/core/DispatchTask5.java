package app.core;

// Stand-in for a Mobile Ads SDK internal: the background step of Mobile Ads initialization; it completes the initialization future with nothing.
public final class DispatchTask5 implements Runnable {
    public final MobileAdsInitializer owner;
    public final SettableFutureWrapper listener;

    public DispatchTask5(MobileAdsInitializer owner, SettableFutureWrapper listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
