package app.core;

import android.os.RemoteException;

// Stand-in for a Mobile Ads SDK internal: the binder stub of a native ad's event callback; no remote ad calls it.
public abstract class EventCallbackStub extends InterfaceBinderStub {
    public EventCallbackStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdEventCallback");
    }

    public abstract void onError(String message) throws RemoteException;

    public abstract void onEvent(AdError3 error) throws RemoteException;

    public abstract void onDone() throws RemoteException;
}
