/*
 * Mutable counters and flags tied to a ConfigHolder3 source.
 */
package app.core;

public final class CounterState {
  public boolean pending;
  public boolean enabled;
  public int mark;
  public int total;
  public boolean dirty;
  public int count;
  public ConfigHolder3 source;
  public CounterState(ConfigHolder3 source) {
    this.source = source;
  }
  /**
   * enabled ends up true only when (enabled as 0 or 1) OR value equals exactly 1. For example,
   * value 1 sets it, value 0 keeps it as it was, and value 2 clears it; total always grows by
   * value.
   */
  public final void accumulate(int value) {
    enabled =1 == ((enabled ? 1 : 0) | value);total += value;
  }
}
