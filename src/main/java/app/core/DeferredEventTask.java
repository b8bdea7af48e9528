/*
 * A Runnable that delivers the stored error to the callback reached through the dispatcher's owner
 * session, on whichever thread runs it.
 */
package app.core;

public final class DeferredEventTask implements Runnable {
    public final GmsgEventDispatcher dispatcher;
    public final AdError3 error;

    public DeferredEventTask(GmsgEventDispatcher dispatcher, AdError3 error) {
        this.dispatcher = dispatcher;
        this.error = error;
    }

    @Override
    public final void run() {
        this.dispatcher.owner.session.callback.onError(this.error);
    }
}
