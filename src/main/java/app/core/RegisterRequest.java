package app.core;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Two getters over Binder, and each may throw RemoteException.
 */
public interface RegisterRequest extends IInterface {
    String getToken() throws RemoteException;

    String getAppId() throws RemoteException;
}
