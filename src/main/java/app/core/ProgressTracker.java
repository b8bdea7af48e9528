/*
 * Times tasks and writes their elapsed milliseconds into the sink's values map. info records a
 * start time for a task. debug later writes an "s." (success) entry under "task." plus the
 * message, and error writes an "f." (failure) entry. If the finished task ends a labeled pair,
 * reportLabel also writes the time since the pair's first task started. For example, if info runs
 * at 1000 and debug("sync") runs at 1250, then "task.sync" is set to "s.250".
 */
package app.core;

import com.google.android.gms.common.util.Clock;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** A {@link Logger4} for updating a {@link SettingsCallback} map. */
public final class ProgressTracker implements Logger4 {
  public final SettingsCallback sink;
  public final Map startTimes;
  public final Map tasksByKey;
  public final Clock clock;

  public ProgressTracker(
      SettingsCallback sink,
      Set tasksOfInterest,
      Clock clock) {
    this.sink = sink;
    this.startTimes = new HashMap();
    this.tasksByKey = new HashMap();
    for (NamedPair task : (Set<NamedPair>) tasksOfInterest) {
      // Pairs are keyed by their second element, so finishing that task can find the pair.
      tasksByKey.put(task.second, task);
    }
    this.clock = clock;
  }

  @Override
  public final void warn(Task3 task, String message) {}

  @Override
  public final void info(Task3 task, String message) {
    // A repeated info for the same task overwrites its start time, and entries are never removed.
    this.startTimes.put(task, clock.elapsedRealtime());
  }

  @Override
  public final void debug(Task3 task, String message) {
    if (startTimes.containsKey(task)) {
      long duration = clock.elapsedRealtime() - (long) startTimes.get(task);
      SettingsCallback updatedProgress = sink;
      String taskName =
          String.valueOf(message);
      String elapsed =
          String.valueOf(Long.toString(duration));
      updatedProgress.values.put(taskName.length() != 0 ? "task.".concat(taskName) : new String("task."),
          elapsed.length() != 0 ? "s.".concat(elapsed) : new String("s."));
    }

    // The label is reported even when this task itself had no start time.
    if (tasksByKey.containsKey(task)) {
      reportLabel(task, true);
    }
  }

  @Override
  public final void error(Task3 task, String message, Throwable cause) {
    if (startTimes.containsKey(task)) {
      long duration = clock.elapsedRealtime() - (long) startTimes.get(task);
      SettingsCallback updatedProgress = sink;
      String taskName =
          String.valueOf(message);
      String elapsed =
          String.valueOf(Long.toString(duration));
      updatedProgress.values.put(taskName.length() != 0 ? "task.".concat(taskName) : new String("task."),
          elapsed.length() != 0 ? "f.".concat(elapsed) : new String("f."));
    }

    if (tasksByKey.containsKey(task)) {
      reportLabel(task, false);
    }
  }

  public final void reportLabel(Task3 task, boolean success) {
    // The caller must already have checked that tasksByKey contains task. Timing is measured from
    // the pair's first task, and nothing is written unless that task was started.
    Task3 start = (Task3) ((NamedPair) tasksByKey.get(task)).first;
    if (startTimes.containsKey(start)) {
      long duration = clock.elapsedRealtime() - (long) startTimes.get(start);
      SettingsCallback updatedProgress = sink;
      String labelName = ((NamedPair) tasksByKey.get(task)).name;
      String elapsed =
          String.valueOf(Long.toString(duration));
      updatedProgress.values.put("label.".concat(labelName),
          elapsed.length() != 0 ? (true == success ? "s." : "f.").concat(elapsed) : new String((true == success ? "s." : "f.")));
    }
  }
}
