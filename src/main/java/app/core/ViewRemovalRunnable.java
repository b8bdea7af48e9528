/*
 * When run, refreshes the owner's queue and, if there is a current callback, removes that
 * callback's view from its container and calls destroy(true) on it.
 */
package app.core;

public final class ViewRemovalRunnable implements Runnable {

    public final AttachHandler owner;

    public ViewRemovalRunnable(AttachHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // update runs before getCurrent so the current entry reflects the refreshed queue.
        owner.queue.update();
        Callback11 activeCallback = owner.queue.getCurrent();

        // Remove the current view if it exists
        if (activeCallback != null) {
            activeCallback.container.removeView(activeCallback.view);
            activeCallback.destroy(true);
        }
    }
}
