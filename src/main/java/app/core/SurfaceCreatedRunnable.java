/*
 * Runnable that sends a "surfaceCreated" event to its WorkItem, on whichever thread runs it.
 */
package app.core;

public final class SurfaceCreatedRunnable implements Runnable {
  public final WorkItem owner;
  @Override
  public final void run() {
    WorkItem workItem = this.owner;
    workItem.dispatchEvent("surfaceCreated");
  }
  public SurfaceCreatedRunnable(WorkItem workItem) {
    this.owner = workItem;
  }
}
