/*
 * Client-side binder proxy for the video controller interface named in the constructor. Each call
 * obtains a request parcel from the base class and sends it under a fixed transaction code. Calls
 * that return a value read it from the reply and then recycle the reply. Void calls hand the
 * request to transactAndRecycle. The code numbers must match the remote side's dispatch.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class VideoControllerProxy extends BinderProxy implements IMediaService {
   public VideoControllerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IVideoController");
   }

   @Override
   public final boolean isMuted() throws RemoteException {
      // The result is read before recycle, because a recycled parcel may be reused.
      Parcel reply = this.transactForResult(10, this.obtainRequest());
      boolean result = ParcelUtils.readBoolean(reply);
      reply.recycle();
      return result;
   }

   @Override
   public final boolean isCustomControlsEnabled() throws RemoteException {
      Parcel reply = this.transactForResult(12, this.obtainRequest());
      boolean result = ParcelUtils.readBoolean(reply);
      reply.recycle();
      return result;
   }

   @Override
   public final boolean isClickToExpandRequested() throws RemoteException {
      Parcel reply = this.transactForResult(4, this.obtainRequest());
      boolean result = ParcelUtils.readBoolean(reply);
      reply.recycle();
      return result;
   }

   @Override
   public final void pause() throws RemoteException {
      this.transactAndRecycle(1, this.obtainRequest());
   }

   @Override
   public final void play() throws RemoteException {
      this.transactAndRecycle(2, this.obtainRequest());
   }

   @Override
   public final void setAutoPlay(boolean muted) throws RemoteException {
      Parcel request = this.obtainRequest();
      int flags = ParcelUtils.FLAG_NONE;
      // The boolean goes on the wire as an int, 1 for true and 0 for false.
      request.writeInt(muted ? 1 : 0);
      this.transactAndRecycle(3, request);
   }

   @Override
   public final void stop() throws RemoteException {
      this.transactAndRecycle(13, this.obtainRequest());
   }

   @Override
   public final void setCallback(AdResponseCallback callbacks) throws RemoteException {
      Parcel request = this.obtainRequest();
      ParcelUtils.writeInterface(request, callbacks);
      this.transactAndRecycle(8, request);
   }

   @Override
   public final int getPlaybackState() throws RemoteException {
      Parcel reply = this.transactForResult(5, this.obtainRequest());
      // The state comes back as a raw int, and no mapping is applied here.
      int state = reply.readInt();
      reply.recycle();
      return state;
   }

   @Override
   public final VideoLifecycleCallbacks getCallback() throws RemoteException {
      Parcel reply = this.transactForResult(11, this.obtainRequest());
      // A null binder gives a null result. Otherwise an object in the same process is used
      // directly and a remote one is wrapped in a new proxy. The reply is recycled only after
      // this, since the binder has to be read first.
      IBinder binder = reply.readStrongBinder();
      VideoLifecycleCallbacks callbacks;
      if(binder == null) {
         callbacks = null;
      } else {
         IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
         if(iface instanceof VideoLifecycleCallbacks) {
            callbacks = (VideoLifecycleCallbacks)iface;
         } else {
            callbacks = new VideoLifecycleCallbacksProxy(binder);
         }
      }

      reply.recycle();
      return callbacks;
   }

   @Override
   public final float getCurrentTime() throws RemoteException {
      throw null;
   }

   @Override
   public final float getDuration() throws RemoteException {
      throw null;
   }

   @Override
   public final float getAspectRatio() throws RemoteException {
      throw null;
   }
}
