/*
 * Runnable that, when the owner holds a video source, cancels that source's timer and posts a
 * SurfaceCreatedRunnable for it to the main handler; with no source it does nothing.
 */
package app.core;

public final class ActivityPostRunnable implements Runnable {
    public final WorkHost owner;

    public ActivityPostRunnable(WorkHost videoOwner) {
        this.owner = videoOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoSource videoSource = this.owner.videoSource;
        if (videoSource != null) {
            // The cast assumes the stored video source is a WorkItem; any other type throws
            // ClassCastException here.
            WorkItem workItem = (WorkItem) videoSource;
            workItem.timer.cancel();
            ApiLevelChecks.mainHandler.post(new SurfaceCreatedRunnable(workItem));
        }
    }
}
