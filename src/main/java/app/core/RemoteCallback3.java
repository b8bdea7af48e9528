/*
 * Binder interface with two callbacks, one for a result and one for a status, each paired with
 * response metadata.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback3 extends IInterface {
    void onResultWithMeta(HttpRequestParcel httpRequestParcel, ResponseMeta responseMeta) throws RemoteException;

    void onStatusWithMeta(ConfigValue4 configValue4, ResponseMeta responseMeta) throws RemoteException;
}
