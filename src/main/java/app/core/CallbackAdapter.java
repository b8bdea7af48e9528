/*
 * Turns callback notifications into calls on the ObserverSet delegate. Result parcels and ready
 * signals become ResultInfoEvent dispatches, and the loaded and displayed notifications both
 * dispatch onEvent to listeners. Finishing calls onEnd instead of dispatching. The remaining
 * constructor arguments go to the superclass.
 */
package app.core;

import android.os.RemoteException;

public class CallbackAdapter extends CallbackAdBase {
    public final ObserverSet delegate;

    /**
     * Only delegate is kept by this class; every other argument is passed to CallbackAdBase in
     * that constructor's own order.
     */
    public CallbackAdapter(NodeSource setWrapper, TrackSource trackSource, ImpressionData impressionData, UnmodifiableSetView unmodifiableSet, SetWrapper wrapper, OverlayCallback overlayCallback, PairCollector pairCollector, TransactionSource transaction, Delegate2 delegate2, ObserverSet delegate, SetFactory2 setFactory) {
        super(setWrapper, trackSource, impressionData, unmodifiableSet, wrapper, pairCollector, delegate2, transaction, setFactory, overlayCallback);
        this.delegate = delegate;
    }

    @Override
    public final void onBundleReceived(ResultParcel resultParcel) throws RemoteException {
        // A received parcel is turned into the same ResultInfoEvent shape that onSignalsReady
        // dispatches, built from the parcel's code and message.
        this.delegate.dispatch(new ResultInfoEvent(new ResultInfo(resultParcel.getCode(), resultParcel.getMessage())));
    }

    @Override
    public final void onSignalsReady(ResultInfo info) {
        this.delegate.dispatch(new ResultInfoEvent(info));
    }

    @Override
    public final void notifyFinished() {
        this.delegate.onEnd();
    }

    @Override
    public final void notifyLoaded() throws RemoteException {
        // The lambda casts each listener it is given to EventListener4 and calls onEvent.
        // notifyDisplayed dispatches an identical lambda, so listeners receive the same call for
        // both notifications.
        this.delegate.dispatch(listener -> ((EventListener4) listener).onEvent());
    }

    @Override
    public final void notifyDisplayed() {
        this.delegate.dispatch(listener -> ((EventListener4) listener).onEvent());
    }
}
