/*
 * Success continuation that starts sending crash reports once app settings arrive. A null settings
 * value logs a warning and completes with a null result; otherwise it starts a preparation task on
 * the owner's reporter and a send task on the given executor, and returns a task that completes
 * when both have completed.
 */
package app.core;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public class CrashReportContinuation implements SuccessContinuation {

    public final CrashController owner;
    public final Executor executor;
    public final String sessionId;

    public CrashReportContinuation(CrashController owner, Executor executor, String sessionId) {
        this.owner = owner;
        this.executor = executor;
        this.sessionId = sessionId;
    }


    @Override
    public Task then(Object settingsData) throws Exception {
        SettingsData settings = (SettingsData) settingsData;

        if (settings == null) {
            Logging.LOGGER.warn(
                    "Received null app settings, cannot send reports at crash time.");
            return Tasks.forResult(null);
        }

        final Task appSettingsTask =
                ReportTasks.prepare(owner.reporter);
        final Task reportTask =
                owner.reporter.sender.send(executor, owner.useSessionId ? sessionId : null);

        return Tasks.whenAll(appSettingsTask, reportTask);
    }
}
