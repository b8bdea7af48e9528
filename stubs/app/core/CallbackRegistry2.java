// Stand-in for Firebase Storage's task: the state and listeners of an upload or download. No
// transfer is started by this app, so what stands here only hands results on to listeners.
package app.core;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class CallbackRegistry2<ResultT extends CallbackRegistry2.TaskResult> extends Task<ResultT> {
    /** A result handed to a listener: it may carry the task's error. */
    public interface PendingCallback {
        Exception getError();
    }

    /** The result of a storage task. */
    public interface TaskResult extends PendingCallback {
    }

    public final Object lock = new Object();
    /** The lock listener registrations are changed under (the same object as lock). */
    public final Object pendingListeners = lock;
    /** The task's state bits; listeners run when their event mask meets them. */
    public volatile int flags = 1;
    /** The storage reference the task works on; the task manager keys it by this. */
    public Object targetKey;

    public static void dispatchComplete(CallbackRegistry2 task, OnCompleteListener listener) {
        listener.onComplete(task);
    }

    public static void cancel(CallbackRegistry2 task, OnCanceledListener listener) {
        listener.onCanceled();
    }

    /** Runs a continuation on the finished task and completes the source with what it gives. */
    public static void handleCompletion(CallbackRegistry2 task, Continuation continuation,
            TaskCompletionSource source, CancellationTokenSource cancellation) {
        try {
            Object result = continuation.then(task);
            if (!source.getTask().isComplete()) {
                source.setResult(result);
            }
        } catch (Exception e) {
            source.trySetException(e);
        }
    }
}
