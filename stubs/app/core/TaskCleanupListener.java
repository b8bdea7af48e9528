// Stand-in for a Play In-App Review internal: told when a review task completes; nothing to clean up here.
package app.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCleanupListener implements OnCompleteListener {
    public final ConnectionState connector;
    public final TaskCompletionSource source;

    public TaskCleanupListener(ConnectionState connector, TaskCompletionSource source) {
        this.connector = connector;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
    }
}
