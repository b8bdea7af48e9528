/*
 * Wraps a notifier and listener as a Callable; call passes both to the static
 * ListenerNotifier.callListener and returns whatever it yields.
 */
package app.core;

import java.util.concurrent.Callable;

public class FutureCallable implements Callable {
    public final ListenerNotifier notifier;
    public final AdsListener listener;

    public FutureCallable(ListenerNotifier notifier, AdsListener listener) {
        this.notifier = notifier;
        this.listener = listener;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        return ListenerNotifier.callListener(this.notifier, this.listener);
    }
}
