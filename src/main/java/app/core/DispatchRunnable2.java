/*
 * Deferred task that, when run, tells the dispatcher a load was canceled, passing 0, the session's
 * listener, and the request and options captured at construction.
 */
package app.core;

public final class DispatchRunnable2 implements Runnable {
    public final EventDispatcher3 session;
    public final Dispatcher2 dispatcher;
    public final UriSource request;
    public final Callback13 options;

    public DispatchRunnable2(EventDispatcher3 session, Dispatcher2 dispatcher, UriSource request, Callback13 options) {
        this.session = session;
        this.dispatcher = dispatcher;
        this.request = request;
        this.options = options;
    }

    @Override
    public final void run() {
        EventDispatcher3 session = this.session;
        Dispatcher2 dispatcher = this.dispatcher;
        UriSource request = this.request;
        Callback13 options = this.options;
        // The session's listener field is read at run time, not at construction, so whichever
        // listener the session holds when this runs is the one passed.
        dispatcher.onLoadCanceled(0, session.listener, request, options);
    }
}
