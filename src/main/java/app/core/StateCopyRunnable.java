/*
 * When run, copies the tracker's last screen into its visible screen, with no locking.
 */
package app.core;

public final class StateCopyRunnable implements Runnable {
    public final ScreenTracker owner;

    public StateCopyRunnable(ScreenTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ScreenTracker owner = this.owner;
        owner.visibleScreen = owner.lastScreen;
    }
}
