/*
 * Completes taskSource with the result of GlasHelper.load(context, "GLAS", null); run once only,
 * since setResult throws IllegalStateException on a completed task.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocalServiceRunnable implements Runnable {
  public final Context context;
  public final TaskCompletionSource taskSource;

  public LocalServiceRunnable(Context context, TaskCompletionSource taskSource) {
    this.context = context;
    this.taskSource = taskSource;
  }

  @Override
  public final void run() {
    Context context = this.context;
    this.taskSource.setResult(GlasHelper.load(context, "GLAS", null));
  }
}
