/*
 * Timeout action for one keyed adapter start, which acts only under the shared lock and only while
 * the future is unfinished. It records a failed status with the measured latency in the owner's
 * status map, then tracks and posts a timeout event. It reports the response built with error
 * Timeout and success false, and finally completes the future with false.
 */
package app.core;

public final class TimeoutTask3 implements Runnable {
    public final MobileAdsInitializer owner;
    public final Object anchor;
    public final SettableFutureWrapper future;
    public final String key;
    public final long startTimeMillis;
    public final ConfigBuilder6 config;

    @Override
    public final void run() {
        synchronized (this.anchor) {
            if (!this.future.isDone()) {
                // Latency is the clock reading minus the start time, truncated to int; a start of
                // 1000 and a reading of 6000 give 5000.
                int latency = (int) (ServiceLocator.instance.clock.elapsedRealtime() - this.startTimeMillis);
                this.owner.statusMap.put(this.key, new AdapterStatusParcel(this.key, false, latency, "Timeout."));
                this.owner.latencyTracker.track(this.key, "timeout");
                this.owner.eventSink.post(new AdapterEvent(this.key, "timeout"));
                ResultReporter reporter = this.owner.reporter;
                this.config.setError("Timeout");
                this.config.setSuccess(false);
                reporter.report(this.config.build());
                // The future is completed only after the status, events and report have been
                // recorded.
                this.future.set(Boolean.FALSE);
            }
        }
    }

    public TimeoutTask3(
        MobileAdsInitializer mobileAds,
        Object lock,
        SettableFutureWrapper toReturn,
        String key,
        long startTime,
        ConfigBuilder6 instrumentedAdapterResponse) {
        this.owner = mobileAds;
        this.anchor = lock;
        this.future = toReturn;
        this.key = key;
        this.startTimeMillis = startTime;
        this.config = instrumentedAdapterResponse;
    }

}
