/*
 * Callback that receives a MeasurementBinder and may throw RemoteException.
 */
package app.core;

import android.os.RemoteException;

public interface ResponseCallback
{
    void onResponse(final MeasurementBinder p0) throws RemoteException;
}
