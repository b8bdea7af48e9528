/*
 * Forwards lifecycle callbacks to one delegate, and also fans onError and onClicked out to a
 * listener set. Listeners run only after the delegate returns.
 */
package app.core;

public final class DelegatingObserver implements Callbacks {
    public final Delegate2 delegate;

    public final UnmodifiableSetWrapper listeners;

    public DelegatingObserver(Delegate2 observer, UnmodifiableSetWrapper listeners) {
        this.delegate = observer;
        this.listeners = listeners;
    }

    @Override
    public final void onError(int status) {
        this.delegate.onError(status);
        // Each element of the set must be an ObserverListener or the cast throws. The status code
        // is not passed on to listeners.
        this.listeners.forEachElement(listener -> ((ObserverListener) listener).onError());
    }

    @Override
    public final void onClosed() {
        this.delegate.onClosed();
    }

    @Override
    public final void onOpened() {
        this.delegate.onOpened();
    }

    @Override
    public final void onLoaded() {
        this.delegate.onLoaded();
    }

    @Override
    public final void onResumed() {
        this.delegate.onResumed();
    }

    @Override
    public final void onClicked() {
        this.delegate.onClicked();
        // Listeners get the click only after the delegate has handled it. A delegate that throws
        // stops them from being notified.
        this.listeners.forEachElement(listener -> ((ObserverListener) listener).onClicked());
    }
}
