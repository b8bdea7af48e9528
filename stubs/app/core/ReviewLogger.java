// Stand-in for a Play In-App Review internal: the review service logger.
package app.core;

import android.util.Log;

public final class ReviewLogger extends PlayCoreLogger {
    public ReviewLogger(String prefix) {
        super(prefix);
    }

    public void info(String format, Object... args) {
        log(format, args);
    }

    public void warn(Throwable t, String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.WARN)) {
            Log.w("PlayCore", format(prefix, format, args), t);
        }
    }
}
