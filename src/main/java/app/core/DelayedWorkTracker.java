/*
 * Keeps the scheduler and clock for delayed work together with a HashMap of pending Runnables
 * keyed by string, which starts empty and is not synchronized.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public class DelayedWorkTracker {

  public static final String TAG = Logger2.createTag("DelayedWorkTracker");

  public final WorkScheduler scheduler;
  public final WorkClock clock;
  public final Map<String, Runnable> pendingTasks;

  public DelayedWorkTracker(WorkScheduler scheduler, WorkClock clock) {
    this.scheduler = scheduler;
    this.clock = clock;
    this.pendingTasks = new HashMap<>();
  }
}
