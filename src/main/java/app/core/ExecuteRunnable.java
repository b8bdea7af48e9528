/*
 * When run, posts a DispatchTask5 for the stored owner and listener to the owner's
 * backgroundExecutor, moving that work off the calling thread.
 */
package app.core;

public final class ExecuteRunnable implements Runnable {
    public final MobileAdsInitializer owner;
    public final SettableFutureWrapper listener;

    @Override
    public final void run() {
        this.owner.backgroundExecutor.execute(new DispatchTask5(owner, listener));
    }

    public ExecuteRunnable(MobileAdsInitializer owner, SettableFutureWrapper listener) {
        this.owner = owner;
        this.listener = listener;
    }
}
