/*
 * Binder-callable interface that delivers a wrapped payload with its ad unit; calls may throw
 * RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface DataCallback extends IInterface {
    void onPayload(AdUnit adUnit, ObjectWrapper objectWrapper) throws RemoteException;
}
