/*
 * Queues one task per metrics folder on the given executor, choosing the task type from flags at
 * dispatch time.
 */
package app.core;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;

public final class TaskDispatcher {

  public final Context context;
  public final Executor executor;
  public final PlainCodec sink;
  public final CuiPinger settings;

  public void dispatchAll(List paths) {
    // Each path is dispatched with a null callback.
    for (String path : (List<String>) paths) {
      dispatch(path, null);
    }
  }

  /**
   * Runs a task for the given folder on {@code executor}.
   * @param callback The task's callback, or null.
   */
  public void dispatch(String metricsFolder, EventCollector callback) {
    // Only when CuiPinger is enabled and the v3 flag is on does the callback reach a task.
    // Otherwise TaskWrapper runs with the folder alone and the callback is dropped.
    if (CuiPinger.isEnabled()
        && (Boolean) CuiMonitoringFlags.v3Enabled.getValue()) {
      executor.execute(new CacheLookupTask(this, metricsFolder, callback));
    } else {
      executor.execute(new TaskWrapper(this, metricsFolder));
    }
  }


  public TaskDispatcher(Context context, Executor executor, PlainCodec sink, CuiPinger settings) {
    this.context = context;
    this.executor = executor;
    this.sink = sink;
    this.settings = settings;
  }
}
