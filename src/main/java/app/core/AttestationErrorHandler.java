/*
 * Reports the exception it receives through an AdErrorReporter built from the scheduler's runtime
 * context and config, under the tag "AttestationTokenSignal".
 */
package app.core;

public final class AttestationErrorHandler implements Function {
    public final TaskScheduler owner;

    public AttestationErrorHandler(TaskScheduler taskScheduler) {
        this.owner = taskScheduler;
    }

    @Override
    public final Object apply(Object obj) {
        TaskScheduler taskScheduler = this.owner;
        Exception reason = (Exception) obj;
        AdsRuntime adsRuntime = taskScheduler.config;
        AdErrorReporter.create(adsRuntime.appContext, adsRuntime.config).report(reason, "AttestationTokenSignal");
        // Yields null for every input.
        return null;
    }
}
