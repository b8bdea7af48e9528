/*
 * Remote task that, when executed against an ICameraService, passes the stored AdError3 to its
 * onResult method; any RemoteException from that call goes to the caller of execute.
 */
package app.core;

import android.os.RemoteException;

public final class ForwardingConsumer
    implements RemoteTask
{

    public final AdError3 payload;

    public final void execute(Object obj)
        throws RemoteException
    {
        ((ICameraService)obj).onResult(payload);
    }

    public ForwardingConsumer(AdError3 aderror3)
    {
        payload = aderror3;
    }
}
