/*
 * When the owner has a video source, cancels it and then finishes it. With no source it does
 * nothing.
 */
package app.core;

public final class WorkTaskRunner implements Runnable {
    public final WorkHost owner;

    public WorkTaskRunner(WorkHost owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoSource source = this.owner.videoSource;
        if (source != null) {
            ((WorkItem) source).cancel();
            ((WorkItem) this.owner.videoSource).finish();
        }
    }
}
