package app.core;

// Stand-in for a Mobile Ads SDK internal: runs when an ad's refresh timer runs out; there is no ad to refresh.
public final class DeferredTask implements Runnable {
    public final DelayedTimer timer;

    public DeferredTask(DelayedTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
    }
}
