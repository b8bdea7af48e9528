/** Stand-in for the Mobile Ads SDK's remote rewarded ad interface (IRewardedAd). */
package app.core;

import android.os.RemoteException;

public interface RemoteRewardedAd {
    ResponseHolder5 getResponseInfo() throws RemoteException;

    void setFullScreenCallback(Object callback) throws RemoteException;

    void show(ObjectWrapper2 activity) throws RemoteException;

    void loadAd(Object request, Object callback) throws RemoteException;
}
