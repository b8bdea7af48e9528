package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** Interface definition for the remote service. */
public interface RemoteService extends IInterface {
    /**
     * Make a request to remote service.
     *
     * @param appId identifier passed with the request
     * @param params bundle of request parameters
     * @param listener the handler for the response
     */
    void sendRequest(String appId, Bundle params, ServiceInterface3 listener)
            throws RemoteException;
}
