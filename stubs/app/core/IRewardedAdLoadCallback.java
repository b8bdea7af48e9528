package app.core;

import android.os.RemoteException;

// Stand-in for a Mobile Ads SDK internal: the binder interface a rewarded ad load reports to (loaded,
// failed with a code, failed with an error).
public interface IRewardedAdLoadCallback {
    void disconnect() throws RemoteException;

    void notifyState(int state) throws RemoteException;

    void onResultReady(AdError3 error) throws RemoteException;
}
