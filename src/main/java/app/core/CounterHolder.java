/*
 * Mutable int counter; both constructors leave count at zero.
 */
package app.core;

public final class CounterHolder {
  public int count;
  public CounterHolder() {}

  public CounterHolder(EmptyHolder27 emptyHolder27) {}
}
