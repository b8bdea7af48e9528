/*
 * Completes a string task with the value of the first cache record that is unregistered, valid or
 * stale. Errors are never consumed, since onError always returns false.
 */
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskResultListener2 implements ErrorListener {
  public final TaskCompletionSource<String> taskSource;

  public TaskResultListener2(TaskCompletionSource<String> taskCompletionSource) {
    this.taskSource = taskCompletionSource;
  }

  @Override
  public boolean onResult(CacheRecord cacheRecord) {
    CacheEntry3 hit = (CacheEntry3) cacheRecord;
    if (hit.type == RecordState.Status.UNREGISTERED || hit.isValid() || hit.isStale()) {
      // trySetResult does nothing once the task is complete, so later matching records do not
      // throw.
      taskSource.trySetResult(hit.value);
      return true;
    }
    return false;
  }

  @Override
  public boolean onError(Exception e) {
    return false;
  }
}
