/*
 * Adapts a cancel listener to ListenerSet.NotifyCallback. Each notify call passes the listener,
 * with the registry stored at construction, to CallbackRegistry2.cancel.
 */
package app.core;

import com.google.android.gms.tasks.OnCanceledListener;

public final class CancelListener implements ListenerSet.NotifyCallback {
    public final CallbackRegistry2 task;

    public CancelListener(CallbackRegistry2 task) {
        super();
        this.task = task;
    }

    @Override
    public final void notifyListener(Object listener, Object token) {
        // Both casts run before the call, so a token that is not a PendingCallback throws
        // ClassCastException even though only the listener is used.
        CallbackRegistry2 registry = task;
        CallbackRegistry2.PendingCallback pending = (CallbackRegistry2.PendingCallback) token;
        OnCanceledListener cancelListener = (OnCanceledListener) listener;
        CallbackRegistry2.cancel(registry, cancelListener);
    }
}
