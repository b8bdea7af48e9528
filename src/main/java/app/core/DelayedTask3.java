/*
 * A Runnable that performs one pending UI action when run. The host passed to the constructor is
 * not stored.
 */
package app.core;

public class DelayedTask3 implements Runnable {
    public final UiHost.PendingAction callback;

    public DelayedTask3(UiHost uiHost, UiHost.PendingAction pendingAction) {
        this.callback = pendingAction;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.callback.perform();
    }
}
