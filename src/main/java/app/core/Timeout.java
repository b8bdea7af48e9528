/*
 * Holds one limit in nanoseconds, converted from any TimeUnit; the setter returns this so calls
 * can be chained.
 */
package app.core;

import java.util.concurrent.TimeUnit;

/** How long an I/O operation may wait; 0 means no limit. */
public class Timeout {
  public long timeoutNanos;

  public Timeout setTimeout(long timeout, TimeUnit unit) {
    // Negative values are rejected before conversion. TimeUnit.toNanos saturates at Long.MAX_VALUE
    // instead of overflowing.
    if (timeout < 0) {
      throw new IllegalArgumentException("timeout < 0: " + timeout);
    }
    this.timeoutNanos = unit.toNanos(timeout);
    return this;
  }
}
