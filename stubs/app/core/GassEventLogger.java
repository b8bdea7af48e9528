package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

// Stand-in for a Mobile Ads SDK internal: logs the events and timings of the ad signal (GASS) collector for the SDK's
// own statistics; nothing is logged.
public final class GassEventLogger {
    public final Context context;
    public final Executor executor;
    public final boolean useSandbox;

    public GassEventLogger(Context context, Executor executor, boolean useSandbox) {
        this.context = context;
        this.executor = executor;
        this.useSandbox = useSandbox;
    }

    public static GassEventLogger create(Context context, Executor executor, boolean useSandbox) {
        return new GassEventLogger(context, executor, useSandbox);
    }

    public void log(int code, long latencyMillis, Exception error) {
    }

    public void report(int code, long latencyMillis, Exception error) {
    }

    public void logError(int code, int detail, Exception error) {
    }

    public void logEvent(int code, long latencyMillis, String first, String second, Object third, String extra) {
    }

    public void logTiming(int code, long latencyMillis) {
    }
}
