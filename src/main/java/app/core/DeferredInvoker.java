/*
 * Dispatches the owner's video source as a WorkItem when run, and does nothing if no source is
 * set.
 */
package app.core;

public final class DeferredInvoker implements Runnable {
    public final WorkHost owner;

    public DeferredInvoker(WorkHost owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The source is read when the task runs, not when it is created.
        VideoSource videoSource = this.owner.videoSource;
        if (videoSource != null) {
            ((WorkItem) videoSource).dispatch();
        }
    }
}
