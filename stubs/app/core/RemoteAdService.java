/** Stand-in for the Mobile Ads SDK's remote full-screen ad service interface. */
package app.core;

import android.os.RemoteException;

public interface RemoteAdService {
    void show(AdRequestParcel2 request, Object forwarder) throws RemoteException;

    void setEventListener(Object listener) throws RemoteException;

    void setWrapper(ObjectHolder wrapper) throws RemoteException;
}
