/*
 * Task that builds a reporter configuration from the runtime's app context and config value, then
 * applies it to the runtime's CSI reporter.
 */
package app.core;

/**
 * Applies the current configuration to the CSI reporter.
 */
public final class CsiReporterTask extends Task2 {
    public final AdsRuntime config;

    public CsiReporterTask(AdsRuntime config) {
        super();
        this.config = config;
    }

    @Override
    public final void run() {
        // The configuration is built outside the lock, so only applying it is serialized. An
        // IllegalArgumentException is logged and swallowed, so run still ends normally.
        ReportConfig csiReporterConfig = new ReportConfig(
                this.config.appContext, this.config.config.value);
        synchronized(this.config.lock) {
            try {
                final FeatureFlags2 featureFlags =
                        ServiceLocator.INSTANCE.featureFlags;
                FeatureFlags2.configure(
                        this.config.csiReporter,
                        csiReporterConfig);
            } catch (IllegalArgumentException iae) {
                DebugLog.log("Cannot config CSI reporter.", iae);
            }
        }
    }
}
