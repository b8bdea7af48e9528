/*
 * Each factory returns the shared INSTANCE, whose reports are ignored; toStackTrace returns
 * printStackTrace output as a string.
 */
package app.core;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Stand-in for the Mobile Ads SDK's internal error reporter: reports are dropped. */
public final class AdErrorReporter {
    public static final AdErrorReporter INSTANCE = new AdErrorReporter();

    public static AdErrorReporter create(Context context, Object config) {
        return INSTANCE;
    }

    public static AdErrorReporter forContext(Context context) {
        return INSTANCE;
    }

    public static AdErrorReporter getInstance(Context context) {
        return INSTANCE;
    }

    public static AdErrorReporter from(Context context) {
        return INSTANCE;
    }

    public static String toStackTrace(Throwable t) {
        StringWriter writer = new StringWriter();
        t.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    public void report(Throwable t, String source) {
    }

    public void reportException(Throwable t, String source) {
    }

    public void reportDynamiteError(Throwable t, String source) {
    }
}
