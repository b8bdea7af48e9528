/*
 * Cancels a held scheduled future once a Task completes, whatever the task's outcome.
 */
package app.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class FutureCanceller implements OnCompleteListener {
  public final ScheduledFuture future;

  public FutureCanceller(ScheduledFuture scheduledFuture) {
    this.future = scheduledFuture;
  }

  @Override
  public final void onComplete(Task task) {
    // Passing false lets a run that has already started finish, and stops only pending runs.
    this.future.cancel(false);
  }
}
