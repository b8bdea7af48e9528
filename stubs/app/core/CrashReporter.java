/*
 * Factories return new instances; report overloads ignore all arguments.
 */
package app.core;

import android.content.Context;

/** Stand-in for the Mobile Ads crash reporter: reports are dropped. */
public final class CrashReporter {
    public static CrashReporter getInstance(Context context, String processName) {
        return new CrashReporter();
    }

    public static CrashReporter getInstance(Context context) {
        return new CrashReporter();
    }

    public static CrashReporter create(Context context, Object info) {
        return new CrashReporter();
    }

    public void report(Throwable exception, String tag) {
    }

    public void report(Throwable exception, String tag, float sampleRate) {
    }
}
