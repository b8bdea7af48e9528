/*
 * Binder callback interface that delivers either a result list or a failure message.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ResultCallback8 extends IInterface {
    void onResults(List results) throws RemoteException;

    void onFailure(String str) throws RemoteException;
}
