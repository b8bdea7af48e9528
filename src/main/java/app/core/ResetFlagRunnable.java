/*
 * Clears the owning dispatcher's pending flag when run, on whatever thread executes it.
 */
package app.core;

public final class ResetFlagRunnable implements Runnable {

    public final AsyncDispatcher owner;

    public ResetFlagRunnable(AsyncDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.pending = false;
    }
}
