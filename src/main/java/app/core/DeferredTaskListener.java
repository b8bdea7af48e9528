/*
 * Turns a completed Play services Task into a result on an ImmediateValueFuture, mapping
 * cancellation, success and failure each onto the matching future call.
 */
package app.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class DeferredTaskListener implements OnCompleteListener {
    public final ImmediateValueFuture deferred;

    public DeferredTaskListener(ImmediateValueFuture src) {
        deferred = src;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isCanceled()) {
            // Passing false means no running work is interrupted.
            deferred.cancel(false);
        } else if (task.isSuccessful()) {
            Object result = task.getResult();
            deferred.setValue(result);
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                deferred.setException(exception);
            } else {
                // A failed task with no exception leaves the future unset and throws from the
                // callback instead.
                throw new IllegalStateException();
            }
        }
    }
}
