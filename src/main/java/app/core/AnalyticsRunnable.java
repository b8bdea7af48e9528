/*
 * Moves a session to the background: ends the tracker's session, logs the change, sets the
 * settings' backgroundState to true, restarts the tracker's timer when sessionConfig is not
 * enabled, and logs an "_ab" event with origin "auto".
 */
package app.core;

import android.os.Bundle;

public final class AnalyticsRunnable implements Runnable {

  @Override
  public final void run() {
      DispatchRunnable holder = this.sessionHolder;
      SessionState state = holder.owner;
      long tsmp = holder.timeUs;
      long timestampMs = holder.positionUs;
      BackgroundNotificationListener tracker = state.tracker;
      tracker.endSession();
      tracker.host.getLogger().infoLog.log("Application going to the background");
      tracker.host.getSettings().backgroundState.set(true);
      Bundle bundle = new Bundle();
      if (!tracker.host.sessionConfig.isEnabled()) {
        tracker.timer.handle.stop();
        tracker.timer.start(false, false, timestampMs);
      }

      // The bundle goes out empty, and the event is stamped with the holder's timeUs, while the
      // timer restart above used positionUs.
      tracker.host.getEventService().logEvent("auto", "_ab", tsmp, bundle);
  }

  public AnalyticsRunnable(DispatchRunnable holder) {
    super();
    this.sessionHolder = holder;
  }

  public final DispatchRunnable sessionHolder;
}
