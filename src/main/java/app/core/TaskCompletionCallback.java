/*
 * An AppSetIdCallback subclass that only keeps the TaskCompletionSource given at construction.
 */
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletionCallback extends AppSetIdCallback {
    public final TaskCompletionSource taskSource;

    public TaskCompletionCallback(TaskCompletionSource source) {
        this.taskSource = source;
    }
}
