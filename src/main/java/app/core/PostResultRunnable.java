/*
 * When the owner has a video source, casts it to WorkItem, refreshes its callback on the running
 * thread, then posts a SurfaceCreatedRunnable for it to the main handler.
 */
package app.core;

public final class PostResultRunnable implements Runnable {
    public final WorkHost owner;

    public PostResultRunnable(WorkHost owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        VideoSource videoSource = owner.videoSource;
        if (videoSource != null) {
            WorkItem item = (WorkItem) videoSource;
            item.callback.refresh();
            ApiLevelChecks.mainHandler.post(new SurfaceCreatedRunnable(item));
        }
    }

}
