/*
 * Holds exceptions reported through addException. It keeps only the first one and rethrows it on
 * the first report at or after its deadline, with that later report attached to it as suppressed.
 */
package app.core;

import android.os.SystemClock;

import java.lang.reflect.Method;

public final class DelayedExceptionHolder {
    public Exception firstException;
    public long deadline;

    // Keeps the first exception and throws it once 100 ms have passed since it was recorded.
    public final void addException(Exception exception) throws Exception {
        long nowElapsed = SystemClock.elapsedRealtime();

        if (firstException == null) {
            firstException = exception;
            deadline = nowElapsed + 100L;
        }

        if (nowElapsed >= deadline) {
            if (firstException != exception) {
                try {
                    // addSuppressed is looked up by reflection, and any failure there is ignored,
                    // so the first exception is still thrown.
                    Method m = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
                    m.invoke(firstException, exception);
                } catch (Exception ignored) {
                }
            }

            Exception toThrow = firstException;
            // Clearing it before the throw lets the next report open a new 100 ms window.
            firstException = null;
            throw toThrow;
        }
    }
}
