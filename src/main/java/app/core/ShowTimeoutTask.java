/*
 * When run, marks its OverlayCallback as timed out and gives it an error.
 */
package app.core;

public final class ShowTimeoutTask implements Runnable {
    public final OverlayCallback owner;

    public ShowTimeoutTask(OverlayCallback value) {
        super();
        this.owner = value;
    }

    @Override
    public final void run() {
        OverlayCallback callback = this.owner;
        // Both updates happen under the callback's monitor, so code synchronized on the same
        // callback sees the error and timedOut change together.
        synchronized (callback) {
            Logger5.warn("Timeout waiting for show call succeed to be called.");
            callback.setError(new InvalidInputException("Timeout for show call succeed."));
            callback.timedOut = true;
        }
    }
}
