/*
 * Keeps pending tasks by key; removeTask drops a key while holding this object's lock and returns
 * the task it was given.
 */
package app.core;

import com.google.android.gms.tasks.Task;

import java.util.Map;
import java.util.concurrent.Executor;

public class TaskTracker {

  public final Executor executor;

  public final Map<String, Task<String>> pendingTasks = new ArrayMap<>();

  public TaskTracker(Executor executor) {
    this.executor = executor;
  }

  public Task removeTask(String key, Task task) throws Exception {
    synchronized (TaskTracker.this) {
      pendingTasks.remove(key);
      return task;
    }
  }
}
