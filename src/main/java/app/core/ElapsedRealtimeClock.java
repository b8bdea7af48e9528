/*
 * Reports timestamps from SystemClock.elapsedRealtime(): milliseconds since boot, including deep
 * sleep.
 */
package app.core;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements TimeSource2 {
  @Override
  public long getTimestamp() {
    return SystemClock.elapsedRealtime();
  }
}
