package app.core;

import android.os.RemoteException;

// Stand-in for a Mobile Ads SDK internal: the binder stub of a native RTB ad callback (NativeCallback), whose
// events a subclass handles under its own names: the ad (onReady), an error message (onError) and a failure
// (onAdLoaded).
public abstract class CallbackStub implements NativeCallback {
    public abstract void onFinalString(String message) throws RemoteException;

    public abstract void onSuperEvent(AdError3 error) throws RemoteException;

    public abstract void onAdReceived(AdBuilderStub nativeAd) throws RemoteException;

    @Override
    public final void onReady(AdBuilderStub adBuilder) throws RemoteException {
        onAdReceived(adBuilder);
    }

    @Override
    public final void onError(String message) throws RemoteException {
        onFinalString(message);
    }

    @Override
    public final void onAdLoaded(AdError3 adError) throws RemoteException {
        onSuperEvent(adError);
    }
}
