/*
 * Removes a completion source from its owner's pending set once the related task finishes, whether
 * it succeeded, failed or was cancelled.
 */
package app.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskRemovalListener implements OnCompleteListener {

    public final ConnectionHolder owner;
    public final TaskCompletionSource completionSource;

    @Override
    public final void onComplete(final Task task) {
        ConnectionHolder o = owner;
        TaskCompletionSource cs = completionSource;
        // Holding the owner's lock keeps this removal from racing other code that synchronizes on
        // the same lock.
        synchronized (o.lock) {
            o.pendingTasks.remove(cs);
        }
    }

    public TaskRemovalListener(final ConnectionHolder connectionHolder, final TaskCompletionSource completionSource) {
        owner = connectionHolder;
        this.completionSource = completionSource;
    }

}
