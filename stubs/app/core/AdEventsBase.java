package app.core;

import android.os.RemoteException;

/** Stand-in for the Mobile Ads SDK's ad listener interface, as the interstitial events implement it. */
public abstract class AdEventsBase {
    public abstract void onAdOpened() throws RemoteException;

    public abstract void onAdFailedToLoad(int errorCode) throws RemoteException;

    public abstract void onAdSkipped();

    public abstract void onAdLeftApplication();

    public abstract void onVideoComplete();

    public abstract void onRewarded(AdError3 reward) throws RemoteException;

    public abstract void onAdLoaded() throws RemoteException;

    public abstract void onAdClicked() throws RemoteException;

    public abstract void onAdClosed() throws RemoteException;
}
