/*
 * Defers a dispatch. When run, it hands the stored argument and pending callback to the owner's
 * notifier, so the call can be queued and run later.
 */
package app.core;

public final class ExecuteTask5 implements Runnable {
    public final ListenerRegistration owner;
    public final Object argument;
    public final CallbackRegistry2.PendingCallback callback;

    public ExecuteTask5(ListenerRegistration owner, Object argument, CallbackRegistry2.PendingCallback callback) {
        this.owner = owner;
        this.argument = argument;
        this.callback = callback;
    }

    @Override
    public void run() {
        owner.notifier.dispatch(argument, callback);
    }
}
