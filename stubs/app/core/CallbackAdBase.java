// Stand-in for a Mobile Ads SDK internal: the base of a loaded ad's delegate, holding the ad's
// listener sets and told of its events (the mediation listener a listener proxy hands them on to,
// as RuntimeSnapshot is). No ad loads here, so no event arrives; the base ignores each one.
package app.core;

import android.os.RemoteException;

public abstract class CallbackAdBase extends RuntimeSnapshot {
    public final NodeSource nodeSource;
    public final TrackSource trackSource;
    public final ImpressionData impressionData;
    public final UnmodifiableSetView unmodifiableSet;
    public final SetWrapper setWrapper;
    public final PairCollector pairCollector;
    public final Delegate2 delegate2;
    public final TransactionSource transaction;
    public final SetFactory2 setFactory;
    public final OverlayCallback overlayCallback;

    public CallbackAdBase(NodeSource nodeSource, TrackSource trackSource, ImpressionData impressionData,
            UnmodifiableSetView unmodifiableSet, SetWrapper setWrapper, PairCollector pairCollector,
            Delegate2 delegate2, TransactionSource transaction, SetFactory2 setFactory,
            OverlayCallback overlayCallback) {
        this.nodeSource = nodeSource;
        this.trackSource = trackSource;
        this.impressionData = impressionData;
        this.unmodifiableSet = unmodifiableSet;
        this.setWrapper = setWrapper;
        this.pairCollector = pairCollector;
        this.delegate2 = delegate2;
        this.transaction = transaction;
        this.setFactory = setFactory;
        this.overlayCallback = overlayCallback;
    }

    public void onBundleReceived(ResultParcel resultParcel) throws RemoteException {
    }

    public void onSignalsReady(ResultInfo info) {
    }

    public void notifyFinished() {
    }

    public void notifyLoaded() throws RemoteException {
    }

    public void notifyDisplayed() {
    }
}
