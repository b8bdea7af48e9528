/*
 * Settles the owner's pending result future with true when the timeout fires and nothing has
 * completed it yet.
 */
package app.core;

/** Runs when the impression wait times out: an undecided result counts as shown. */
public final class WebScriptInjectorRunnable implements Runnable {
    public final AdTimeoutController owner;

    public WebScriptInjectorRunnable(AdTimeoutController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Holding the owner's monitor makes the isDone check and the set one step for any other
        // code that also locks the owner.
        synchronized (owner) {
            if (!owner.resultFuture.isDone()) {
                owner.resultFuture.set(true);
            }
        }
    }
}
