// Stand-in for a Firebase Crashlytics internal: logs the app exception events of the pending
// reports to analytics before they are sent. Analytics does nothing here: the task is done at once.
package app.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReportTasks {
    private ReportTasks() {
    }

    public static Task prepare(Object reporter) {
        return Tasks.forResult(null);
    }
}
