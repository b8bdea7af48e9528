/** Stand-in for the Mobile Ads SDK's ad service client (a Play services client); the service is never available here. */
package app.core;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.internal.BaseGmsClient;

public class RemoteAdClient extends BaseGmsClient<IInterface> {
    public RemoteAdClient(Context context, Looper looper, BaseGmsClient.BaseConnectionCallbacks callbacks,
            BaseGmsClient.BaseOnConnectionFailedListener failedListener) {
        super(context, looper, 8, callbacks, failedListener, null);
    }

    /** The connected service's interface; no service is ever bound here, so asking for it fails. */
    public Service getInterface() throws RemoteException {
        throw new DeadObjectException();
    }

    /** The ads service: answers an HTTP request with a file. */
    public interface Service {
        void sendConnectionRequest(HttpRequestParcel request, FileCallbackStub callback) throws RemoteException;
    }
}
