// Stand-in for a Mobile Ads SDK internal: the remote listener of a mediated rewarded ad, told of
// each event with the wrapped key of the adapter that reports it.
package app.core;

import android.os.RemoteException;

public interface CallbackTarget {
    void notifyBegin(ObjectWrapper2 key) throws RemoteException;

    void notifyEnd(ObjectWrapper2 key) throws RemoteException;

    void notifyStatus(ObjectWrapper2 key, StatusInfo status) throws RemoteException;

    void notifyComplete(ObjectWrapper2 key) throws RemoteException;

    void notifyRequest(ObjectWrapper2 key) throws RemoteException;

    void notifySuccess(ObjectWrapper2 key) throws RemoteException;

    void notifyCallback(ObjectWrapper2 key, int code) throws RemoteException;

    void notifyListener(ObjectWrapper2 key) throws RemoteException;
}
