/*
 * Tracks one phase: its start time is read once from the shared clock, lastTime begins equal to
 * it, and the attempt, failure and state counters start at zero.
 */
package app.core;

/** Stores timing information about a given phase. */
public final class TimingState {
  public final long startTime;
  public long lastTime;
  public final ConfigState counters;
  public int attempts;
  public int failures;
  public int state;

  public TimingState() {
    this.counters = new ConfigState();
    this.attempts = 0;
    this.failures = 0;
    this.state = 0;
    this.startTime = ServiceLocator.INSTANCE.clock.currentTimeMillis();
    this.lastTime = this.startTime;
  }
}
