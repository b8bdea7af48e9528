package app.core;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Two getters over Binder, and each may throw RemoteException: a mute-this-ad reason's id
 * (transaction 1) and its text (transaction 2).
 */
public interface RegisterRequest extends IInterface {
    String getReasonId() throws RemoteException;

    String getReasonText() throws RemoteException;

    /** The id, under the other names its readers use. */
    default String getToken() throws RemoteException {
        return getReasonId();
    }

    default String getAdId() throws RemoteException {
        return getReasonId();
    }

    /** The text, under its other name. */
    default String getAppId() throws RemoteException {
        return getReasonText();
    }
}
