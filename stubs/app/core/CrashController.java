/** Stand-in for the Crashlytics controller that crash-time reporting goes through: its reports are never sent. */
package app.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class CrashController {
    /** The reporting side of the controller. */
    public final Reporter reporter = new Reporter();
    /** Whether reports are sent for the current session id only. */
    public boolean useSessionId;

    public static final class Reporter {
        public final Sender sender = new Sender();
    }

    public static final class Sender {
        /** Sends the stored reports (of one session, or all when null): here nothing, completing at once. */
        public Task send(Executor executor, String sessionId) {
            return Tasks.forResult(null);
        }
    }
}
