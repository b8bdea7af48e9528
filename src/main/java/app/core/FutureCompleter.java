/*
 * Runnable that completes the controller's result future with true, holding the controller's
 * monitor so the done check and the set happen together; an already-done future is left as it is.
 */
package app.core;

public final class FutureCompleter implements Runnable {
    public final AdTimeoutController future;

    public FutureCompleter(AdTimeoutController adTimeoutController) {
        future = adTimeoutController;
    }

    @Override
    public final void run() {
        AdTimeoutController adTimeoutController = future;
        synchronized (adTimeoutController) {
            if (!adTimeoutController.resultFuture.isDone()) {
                adTimeoutController.resultFuture.set(Boolean.valueOf(true));
            }
        }
    }
}
