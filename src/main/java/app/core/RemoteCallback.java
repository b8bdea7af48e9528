/*
 * Callback that runs one operation against a MeasurementBinder and may throw RemoteException.
 */
package app.core;

import android.os.RemoteException;

public interface RemoteCallback
{
    Object invoke(final MeasurementBinder binder) throws RemoteException;
}
