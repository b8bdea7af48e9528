package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side binder proxy for the remote ad overlay creator interface. getBinder sends one object
 * handle and returns the binder that the remote side replies with.
 */
public final class AdOverlayCreatorProxy extends RemoteProxy implements OverlayCreator
{
   public AdOverlayCreatorProxy(IBinder iBinder)
   {
      super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
   }
   
   @Override
   public final IBinder getBinder(ObjectHandle handle) throws RemoteException
   {
      Parcel request = this.obtainRequest();
      ParcelHelper.writeStrongInterface(request, handle);
      Parcel reply = this.transactForResult(1, request);
      IBinder binder = reply.readStrongBinder();
      // The reply parcel is recycled once its binder is read, so it must not be used after this.
      reply.recycle();
      return binder;
   }
}
