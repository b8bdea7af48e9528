/*
 * Runnable that stops the owner's current video source, treating it as a WorkItem. If the source
 * is null at the moment of running, nothing happens.
 */
package app.core;

public final class NativeCallbackTask implements Runnable {
  public final CallbackHost owner;
  @Override
  public final void run() {
    VideoSource videoSource = this.owner.source;
    if (videoSource != null) {
      WorkItem workItem = (WorkItem) videoSource;
      workItem.stop();
    }
  }
  public NativeCallbackTask(CallbackHost callbackHost) {
    this.owner = callbackHost;
  }
}
