/*
 * Runnable that calls retry(3) on its NativeClickHandler, so the retry can be posted to run later.
 */
package app.core;

public final class RetryRunnable implements Runnable {

    public final NativeClickHandler owner;

    public RetryRunnable(NativeClickHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.retry(3);
    }
}
