/** Stand-in for Play services' advertising id service interface (IAdvertisingIdService): the id, and the limit-ad-tracking flag. */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteFlag extends IInterface {
    boolean setFlag(boolean flag) throws RemoteException;

    String getName() throws RemoteException;

    boolean isReady() throws RemoteException;
}
