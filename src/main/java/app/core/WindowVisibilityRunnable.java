/*
 * Runnable that logs a windowVisibilityChanged event on its WorkItem, with isVisible set to the
 * stored flag as a string.
 */
package app.core;

public final class WindowVisibilityRunnable implements Runnable {
    public final WorkItem owner;
    public final boolean visible;

    public WindowVisibilityRunnable(WorkItem workItem, boolean z) {
        this.owner = workItem;
        this.visible = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.log("windowVisibilityChanged", "isVisible", String.valueOf(this.visible));
    }
}
