/*
 * Completion listener that ignores the finished Task and passes its stored owner, continuation,
 * completion source and cancellation source to CallbackRegistry2.handleCompletion. Each completion
 * is therefore processed with the objects captured when the listener was created, not with
 * anything read from the task.
 */
package app.core;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompleteListener implements OnCompleteListener {
   public final CancellationTokenSource cancellationSource;
   public final CallbackRegistry2 owner;
   public final Continuation continuation;
   public final TaskCompletionSource completionSource;

   public TaskCompleteListener(CallbackRegistry2 owner, Continuation continuation, TaskCompletionSource completionSource, CancellationTokenSource cancellationSource) {
      this.owner = owner;
      this.continuation = continuation;
      this.completionSource = completionSource;
      this.cancellationSource = cancellationSource;
   }

   @Override
   public void onComplete(Task task) {
      CallbackRegistry2.handleCompletion(this.owner, this.continuation, this.completionSource, this.cancellationSource);
   }
}
