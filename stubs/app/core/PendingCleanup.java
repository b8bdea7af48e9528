/** Stand-in for the Open Measurement SDK's tree walker cleanup: clears the walker's pending state on the main thread. */
package app.core;

public class PendingCleanup implements Runnable {
    public final HandlerCache cache;

    public PendingCleanup(HandlerCache cache) {
        this.cache = cache;
    }

    @Override
    public void run() {
    }
}
