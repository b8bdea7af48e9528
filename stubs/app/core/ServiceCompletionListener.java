package app.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for the Play in-app services connection manager's listener that forgets a task once it completes. */
public final class ServiceCompletionListener implements OnCompleteListener {
    public final ServiceBridge owner;
    public final TaskCompletionSource completionSource;

    public ServiceCompletionListener(ServiceBridge owner, TaskCompletionSource completionSource) {
        this.owner = owner;
        this.completionSource = completionSource;
    }

    @Override
    public void onComplete(Task task) {
        synchronized (owner.lock) {
            owner.taskSources.remove(completionSource);
        }
    }
}
