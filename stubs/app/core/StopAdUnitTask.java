package app.core;

// Stand-in for the analytics SDK's task that ends the exposure measurement of an ad unit; analytics does nothing here.
public final class StopAdUnitTask implements Runnable {
    public StopAdUnitTask(AdExposureTracker tracker, String adUnitId, long stopTs) {
    }

    @Override
    public final void run() {
    }
}
