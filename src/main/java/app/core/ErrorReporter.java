package app.core;

// Internal helper class that reports exceptions thrown
// by background operations
public final class ErrorReporter implements FutureListener {

    public final String tag;

    public ErrorReporter(String tag) {
        this.tag = tag;
    }

    @Override
    public final void onSuccess(Object value) {
        // No action required on success
    }

    @Override
    public final void onFailure(Throwable t) {
        AdsRuntime config = ServiceLocator.INSTANCE.threadPools;
        CrashReporter reporter = CrashReporter.getInstance(config.appContext, config.processName);
        // Reports the exception using the provided tag
        reporter.report(t, tag);
    }
}
