/*
 * A lock-free queue of ScheduledTask items, created with false passed to the LockFreeQueue
 * constructor.
 */
package app.core;

public final class FlagBuilder extends LockFreeQueue<ScheduledTask> {

  public FlagBuilder() {
    super(false);
  }
}
