/*
 * Base class for clients that bind to a Play services component through BaseGmsClient. Subclasses
 * supply the service id and the connection callbacks, and getServiceProxy casts the base class's
 * bound interface to RemoteProxy for callers.
 */
package app.core;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

public abstract class GmsServiceClient extends BaseGmsClient {
   public GmsServiceClient(Context context, Looper looper, int serviceId, BaseConnectionCallbacks callbacks, BaseOnConnectionFailedListener listener) {
      super(context, looper, serviceId, callbacks, listener, null);
   }

   /** The connected service's binder proxy; throws while not connected. */
   public RemoteProxy getServiceProxy() throws DeadObjectException {
      return (RemoteProxy) getService();
   }
}
