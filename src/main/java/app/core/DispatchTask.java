/*
 * Defers one notification: it captures a registration, a payload and a pending callback, and when
 * run passes the payload and callback to the registration's notifier, on whichever thread runs it.
 */
package app.core;

public final class DispatchTask implements Runnable {
    public final ListenerRegistration owner;
    public final Object payload;
    public final CallbackRegistry2.PendingCallback callback;

    public DispatchTask(ListenerRegistration listenerRegistration, Object obj, CallbackRegistry2.PendingCallback pendingCallback) {
        this.owner = listenerRegistration;
        this.payload = obj;
        this.callback = pendingCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.notifier.dispatch(this.payload, this.callback);
    }
}
