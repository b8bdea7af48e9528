/*
 * Remote task that casts its argument to a callback listener and passes the stored ad error to
 * that listener's onResult.
 */
package app.core;

import android.os.RemoteException;

public final class ServiceCallbackAdapter
    implements RemoteTask
{

    @Override
    public final void execute(Object obj)
        throws RemoteException
    {
        ((RemoteCallbackListener)obj).onResult(error);
    }

    public final AdError3 error;

    public ServiceCallbackAdapter(AdError3 error)
    {
        this.error = error;
    }
}
