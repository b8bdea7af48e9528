/*
 * Runnable that reports an adapter error message to its owner's video source as an exception
 * event.
 */
package app.core;

public final class ErrorReporter2 implements Runnable {

  public final PlayerAdapter owner;
  public final String message;

  public ErrorReporter2(PlayerAdapter owner, String message) {
    this.owner = owner;
    this.message = message;
  }

  @Override
  public final void run() {
    PlayerAdapter owner = this.owner;
    String message = this.message;
    VideoSource videoSource = owner.videoSource;
    // The video source is read when the task runs, not when it is built; if it is null at that
    // point, the message is dropped.
    if (videoSource != null) {
      ((WorkItem) videoSource).record(
          "exception",
          "what",
          "ExoPlayerAdapter exception",
          "extra",
          message);
    }
  }
}
