/*
 * Deferred call that passes two stored integers to the owner's video source when run.
 */
package app.core;

public final class PendingNotification implements Runnable {
    public final WorkHost owner;
    public final int firstArg;
    public final int secondArg;

    @Override
    public final void run() {
        // The source is read at run time, not at construction, so whatever is set then is used. A
        // null source makes the run a no-op.
        VideoSource videoSource = owner.videoSource;
        if (videoSource != null) {
            int firstArg = this.firstArg;
            int secondArg = this.secondArg;
            ((WorkItem) videoSource).process(firstArg, secondArg);
        }
    }

    public PendingNotification(WorkHost host, int first, int second) {
        owner = host;
        firstArg = first;
        secondArg = second;
    }
}
