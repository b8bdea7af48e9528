/*
 * Runnable that clears the owner ScreenTracker's lastScreen field to null when run.
 */
package app.core;

public final class ClearBreakTask implements Runnable {
    public final ScreenTracker owner;

    @Override
    public final void run() {
        owner.lastScreen = null;
    }

    public ClearBreakTask(ScreenTracker owner) {
        this.owner = owner;
    }
}
