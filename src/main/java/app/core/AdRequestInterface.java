/*
 * Binder interface with one remote call, fetchAd, that may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdRequestInterface extends IInterface {

    void fetchAd(TaskResult taskResult, MeasurementBinder binder) throws RemoteException;

}
