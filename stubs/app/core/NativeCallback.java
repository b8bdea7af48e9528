package app.core;

import android.os.RemoteException;

/**
 * Stand-in for the Mobile Ads native bidding callback interface.
 */
public interface NativeCallback {
    void onReady(AdBuilderStub adBuilder) throws RemoteException;

    void onError(String message) throws RemoteException;

    void onAdLoaded(AdError3 adError) throws RemoteException;
}
