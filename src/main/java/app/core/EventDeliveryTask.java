package app.core;

/**
 * A Runnable that passes its stored error to the failure listener of the owner's load lock, on
 * whichever thread runs it.
 */
public final class EventDeliveryTask implements Runnable {
    public final InterstitialLoadCallback owner;
    public final AdError3 error;

    @Override
    public final void run() {
        this.owner.loadLock.listener.onFailure(this.error);
    }

    public EventDeliveryTask(InterstitialLoadCallback owner, AdError3 error) {
        this.owner = owner;
        this.error = error;
    }
}
