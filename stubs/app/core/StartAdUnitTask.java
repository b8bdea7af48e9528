package app.core;

// Stand-in for the analytics SDK's task that starts the exposure measurement of an ad unit; analytics does nothing here.
public final class StartAdUnitTask implements Runnable {
    public StartAdUnitTask(AdExposureTracker tracker, String adUnitId, long startTs) {
    }

    @Override
    public final void run() {
    }
}
