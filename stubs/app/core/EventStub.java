/*
 * Every callback is abstract and takes the ad's wrapped object. Impression calls add a status, and
 * init and load failures add an int error code.
 */
package app.core;

import android.os.RemoteException;

// Stand-in for a Mobile Ads SDK internal: the binder stub of a mediation ad's event listener, one call per event.
public abstract class EventStub {
    public abstract void onAdClosed(ObjectWrapper objectWrapper) throws RemoteException;

    public abstract void onAdLeftApp(ObjectWrapper objectWrapper) throws RemoteException;

    public abstract void onAdImpression(ObjectWrapper objectWrapper, StatusInfo adImpression) throws RemoteException;

    public abstract void onAdOpened(ObjectWrapper objectWrapper) throws RemoteException;

    public abstract void onAdFailedToShow(ObjectWrapper objectWrapper) throws RemoteException;

    public abstract void onAdLoadStarted(ObjectWrapper objectWrapper) throws RemoteException;

    public abstract void onAdReady(ObjectWrapper objectWrapper) throws RemoteException;

    public abstract void onAdInitFailed(ObjectWrapper objectWrapper, int errorCode) throws RemoteException;

    public abstract void onAdCompleted(ObjectWrapper objectWrapper) throws RemoteException;

    public abstract void onAdLoadFailed(ObjectWrapper objectWrapper, int errorCode) throws RemoteException;

    public abstract void onAdClicked2(ObjectWrapper objectWrapper) throws RemoteException;
}
