package app.core;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

/**
 * Tracks ad and ad unit exposure times and logs them as events.
 */
public final class AdExposureTracker extends BaseHostComponent {
  public final Map<String, Long> activeAdUnits = new ArrayMap();
  public final Map<String, Long> adUnitStartTimes = new ArrayMap();
  public long lastExposureStart;

  public AdExposureTracker(HostServiceLog hostServiceLog) {
    super(hostServiceLog);
  }

  /**
   * Schedules the start of exposure measurement for the ad unit with the given id.
   */
  public final void recordAdUnitStart(String adUnitId, long startTs) {
    // Null and empty ids are rejected here, so these calls never queue a task for them.
    if (adUnitId == null || adUnitId.length() == 0) {
      host.getDiagnostics().errorLog.log("Ad unit id must be a non-empty string");
      return;
    }
    // The start is recorded by the queued task, not by this call.
    host.getExecutor().execute(new StartAdUnitTask(this, adUnitId, startTs));
  }

  /**
   * Schedules the end of exposure measurement for the ad unit with the given id.
   */
  public final void recordAdUnitStop(String adUnitId, long stopTs) {
    if (adUnitId == null || adUnitId.length() == 0) {
      host.getDiagnostics().errorLog.log("Ad unit id must be a non-empty string");
      return;
    }
    host.getExecutor().execute(new StopAdUnitTask(this, adUnitId, stopTs));
  }

  /**
   * Logs the exposure of every tracked ad unit and the overall ad exposure up to the given time,
   * then restarts all measurements from that time.
   */
  public final void flushExposures(long flushTs) {
    // Without a current screen, both log methods below drop their events.
    ActivityInfo2 screen = host.getActivityTracker().getCurrentScreen(false);
    // Each duration runs from the unit's last start or flush to flushTs. For example, a start at
    // 2000 and a flush at 5500 logs 3500 ms.
    for (String adUnitId : adUnitStartTimes.keySet()) {
      logAdUnitExposure(adUnitId, flushTs - adUnitStartTimes.get(adUnitId), screen);
    }
    // The overall exposure is logged only while at least one unit is tracked.
    if (!adUnitStartTimes.isEmpty()) {
      logAdExposure(flushTs - lastExposureStart, screen);
    }
    // Runs after logging, so the next flush measures only the time since this one.
    updateStartTimes(flushTs);
  }

  /**
   * Logs an ad exposure event with the given duration and activity screen.
   */
  public final void logAdExposure(long durationMs, ActivityInfo2 screen) {
    // The event needs screen info, so nothing is logged without it.
    if (screen == null) {
      host.getDiagnostics().verboseLog.log("Not logging ad exposure. No active activity");
      return;
    }
    // Short and negative durations are dropped. 999 is skipped and 1000 is logged.
    if (durationMs < 1000) {
      host.getDiagnostics().verboseLog.log("Not logging ad exposure. "
          + "Less than 1000 ms. exposure", durationMs);
      return;
    }
    Bundle params = new Bundle();
    params.putLong("_xt", durationMs);
    BundleUtils.addScreenInfo(screen, params, true);
    host.getAnalytics().logEvent (
        "am", "_xa", params);
  }

  /**
   * Logs an ad unit exposure event with the given ad unit id, duration,
   * and activity screen.
   */
  public final void logAdUnitExposure(String adUnitId, long durationMs, ActivityInfo2 screen) {
    if (screen == null) {
      host.getDiagnostics().verboseLog.log("Not logging ad unit exposure. No active activity");
      return;
    }

    // Same 1000 ms threshold as the overall ad exposure.
    if (durationMs < 1000) {
      host.getDiagnostics().verboseLog.log("Not logging ad unit exposure. "
          + "Less than 1000 ms. exposure", durationMs);
      return;
    }

    Bundle params = new Bundle();
    params.putString("_ai", adUnitId);
    params.putLong("_xt", durationMs);

    BundleUtils.addScreenInfo(screen, params, true);
    host.getAnalytics().logEvent (
        "am", "_xu", params);
  }

  /** Updates the start times of {@link #adUnitStartTimes} and {@link #lastExposureStart}. */
  public final void updateStartTimes(long now) {
    // Only values are replaced while iterating, so the key set does not change under the loop.
    for (String adUnitId : adUnitStartTimes.keySet()) {
      adUnitStartTimes.put(adUnitId, now);
    }
    // With no tracked units, lastExposureStart keeps its old value.
    if (!adUnitStartTimes.isEmpty()) {
      lastExposureStart = now;
    }
  }
}
