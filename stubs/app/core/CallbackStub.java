package app.core;

import android.os.RemoteException;

// Stand-in for a Mobile Ads SDK internal: the binder stub of an ad callback, whose events a subclass handles.
public abstract class CallbackStub {
    public abstract void onFinalString(String message) throws RemoteException;

    public abstract void onSuperEvent(AdError3 error) throws RemoteException;

    public abstract void onAdReceived(AdBuilderStub nativeAd) throws RemoteException;
}
