/*
 * Defers a load-completed notification. On run it calls onLoadCompleted on the dispatcher with 0,
 * the holder's listener, the source and the callback. The holder's listener is read when run
 * executes, not when the runnable is built.
 */
package app.core;

public final class LoaderRunnable implements Runnable {
    public final EventDispatcher3 holder;
    public final Dispatcher2 loader;
    public final UriSource callback;
    public final Callback13 listener;

    public LoaderRunnable(EventDispatcher3 eventDispatcher3, Dispatcher2 dispatcher2, UriSource uriSource, Callback13 callback13) {
        this.holder = eventDispatcher3;
        this.loader = dispatcher2;
        this.callback = uriSource;
        this.listener = callback13;
    }

    @Override
    public final void run() {
        EventDispatcher3 eventDispatcher3 = this.holder;
        Dispatcher2 dispatcher2 = this.loader;
        UriSource uriSource = this.callback;
        Callback13 callback13 = this.listener;
        dispatcher2.onLoadCompleted(0, eventDispatcher3.listener, uriSource, callback13);
    }
}
