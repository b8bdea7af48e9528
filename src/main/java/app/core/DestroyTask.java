package app.core;

/**
 * Destroys the owner's video source when one is set.
 */
public final class DestroyTask implements Runnable {
    public final WorkHost owner;

    public DestroyTask(WorkHost manager) {
        this.owner = manager;
    }

    @Override
    public final void run() {
        // Read once, so the null check and destroy act on the same instance.
        VideoSource videoSource = owner.videoSource;
        if (videoSource != null) {
            ((WorkItem) videoSource).destroy();
        }
    }
}
