// Stand-in for the Mobile Ads SDK's IWorkManagerUtil interface: the calls its binder stub dispatches.
package app.core;

import android.os.RemoteException;

public interface WorkManagerApi {
    boolean enqueueWork(ObjectWrapper context, String uri, String gwsQueryId) throws RemoteException;

    void cancelWork(ObjectWrapper context) throws RemoteException;
}
