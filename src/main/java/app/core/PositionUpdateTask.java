/*
 * Applies a new position source to a playback session when run. It stores the source as the start
 * position, or an unseekable map when a seek position is pending. It then copies the position,
 * chooses default-position mode, sets priority and updates the tracker's timeline.
 */
package app.core;

public final class PositionUpdateTask implements Runnable {
  public PositionUpdateTask(SampleQueueHandler session, CursorSource clock) {
    this.session = session;
    this.clock = clock;
  }
  public final SampleQueueHandler session;
  public final CursorSource clock;

  @Override
  public final void run() {
    SampleQueueHandler session = this.session;
    CursorSource clock = this.clock;
    session.startPosition = session.seekPosition == null
      ? clock : new UnseekableSeekMap(-9223372036854775807L, 0L);
    session.position = clock.getPosition();
    boolean useDefault = false;
    // Default-position mode is chosen only for non-live sessions whose source reports the same
    // sentinel value used above.
    if (!session.live && clock.getPosition() == -9223372036854775807L) {
      useDefault = true;
    }
    session.useDefaultPosition = useDefault;
    // Priority is 7 in default-position mode and 1 otherwise.
    session.priority = true != session.useDefaultPosition ? 1 : 7;
    session.tracker.updateTimeline(session.position, clock.isSeekable(), session.useDefaultPosition);
    // A further update is scheduled only while no seek is in progress.
    if (!session.isSeeking) {
      session.scheduleUpdate();
    }
  }
}
