/*
 * Remote interface, extending IInterface, through which a caller loads an ad, registers a callback
 * and reads back adapter and video-controller objects. Every call can throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdServiceInterface extends IInterface {
    void loadAd(ObjectWrapper wrapper, RemoteController controller) throws RemoteException;

    AdUnit getAdapterInfo() throws RemoteException;

    void setCallback(ParcelCallback adCallback) throws RemoteException;

    AdSignalsService getVideoController() throws RemoteException;

    void setMuted(boolean muted) throws RemoteException;
}
