/** Stand-in for the Mobile Ads SDK's app open ad binder stub (IAppOpenAd): the calls an app open ad answers; no transaction is dispatched here. */
package app.core;

import android.os.RemoteException;

public abstract class RemoteStub extends InterfaceBinderStub {
    public RemoteStub() {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
    }

    public abstract void loadAd(ObjectWrapper activityWrapper, RemoteController controller) throws RemoteException;

    public abstract RemoteResponseInfo getAdInfo() throws RemoteException;

    public abstract void setMuted(boolean mute) throws RemoteException;

    public abstract AdUnit getAdUnit() throws RemoteException;

    public abstract void setOnPaidEventListener(ParcelCallback listener) throws RemoteException;
}
