/*
 * Binder stub for the signal generator interface. asInterface turns a binder into a service, and
 * handleTransaction decodes incoming calls by code and forwards them to the abstract service
 * methods.
 */
package app.core;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public abstract class SignalGeneratorStub extends InterfaceBinderStub implements SignalGeneratorService {
   public SignalGeneratorStub() {
      // The descriptor string identifies this interface for local lookups and for matching
      // proxies.
      super("com.google.android.gms.ads.internal.signals.ISignalGenerator");
   }

   /**
    * A null binder gives null. A binder living in this process returns its own implementation, so
    * calls skip marshalling; any other binder is wrapped in a SignalGeneratorProxy.
    */
   public static SignalGeneratorService asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGenerator");
         if (local instanceof SignalGeneratorService) {
            return (SignalGeneratorService)local;
         } else {
            return new SignalGeneratorProxy(binder);
         }
      }
   }

   @Override
   public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      SignalGenerateCallback callback = null;
      switch (code) {
         case 1: {
            ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
            SignalServiceRequest request = (SignalServiceRequest)ParcelUtils.readParcelable(data, SignalServiceRequest.CREATOR);
            IBinder callbackBinder = data.readStrongBinder();
            // With no callback binder, the callback stays null; a callback living in this process
            // is used directly, and any other is wrapped in a SignalCallbackProxy.
            if (callbackBinder != null) {
               IInterface local = callbackBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalCallback");
               callback = local instanceof SignalGenerateCallback ? (SignalGenerateCallback)local : new SignalCallbackProxy(callbackBinder);
            }

            ParcelUtils.enforceNoDataAvail(data);
            this.generateSignals(wrapper, request, callback);
            reply.writeNoException();
            break;
         }
         // Code 2 reads a single wrapper and passes it to initialize.
         case 2: {
            ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(data);
            this.initialize(wrapper);
            reply.writeNoException();
            break;
         }
         case 3: {
            // Both wrappers are read but unused; the reply carries a null result.
            ObjectWrapper.Stub.asInterface(data.readStrongBinder());
            ObjectWrapper.Stub.asInterface(data.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(data);
            reply.writeNoException();
            ParcelUtils.writeParcelable(reply, (IInterface) null);
            break;
         }
         // Code 4 reads one wrapper and replies with a null result after the no-exception header.
         case 4: {
            ObjectWrapper.Stub.asInterface(data.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(data);
            reply.writeNoException();
            ParcelUtils.writeParcelable(reply, (IInterface) null);
            break;
         }
         // Codes 5, 6, 9 and 10 share one layout: a typed Uri list, a wrapper and a URL-update
         // callback. Each forwards them to a different send method.
         case 5: {
            ArrayList list = data.createTypedArrayList(Uri.CREATOR);
            ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
            ResultCallback8 resultCallback = UrlUpdateCallbackStub.asInterface(data.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(data);
            this.sendSignalRequestsWithCallback(list, wrapper, resultCallback);
            reply.writeNoException();
            break;
         }
         case 6: {
            ArrayList list = data.createTypedArrayList(Uri.CREATOR);
            ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
            ResultCallback8 resultCallback = UrlUpdateCallbackStub.asInterface(data.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(data);
            this.sendSignalRequestsSecondary(list, wrapper, resultCallback);
            reply.writeNoException();
            break;
         }
         // Code 7 reads a parcelable listener and passes it to setSignalListener.
         case 7: {
            SignalListener listener = (SignalListener)ParcelUtils.readParcelable(data, SignalListener.CREATOR);
            ParcelUtils.enforceNoDataAvail(data);
            this.setSignalListener(listener);
            reply.writeNoException();
            break;
         }
         // Code 8 reads one wrapper and passes it to cancelSignals.
         case 8: {
            ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(data);
            this.cancelSignals(wrapper);
            reply.writeNoException();
            break;
         }
         case 9: {
            ArrayList list = data.createTypedArrayList(Uri.CREATOR);
            ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
            ResultCallback8 resultCallback = UrlUpdateCallbackStub.asInterface(data.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(data);
            this.sendSignalRequestsLegacy(list, wrapper, resultCallback);
            reply.writeNoException();
            break;
         }
         case 10: {
            ArrayList list = data.createTypedArrayList(Uri.CREATOR);
            ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
            ResultCallback8 resultCallback = UrlUpdateCallbackStub.asInterface(data.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(data);
            this.sendSignalRequestsV2(list, wrapper, resultCallback);
            reply.writeNoException();
            break;
         }
         // Unknown codes are reported as not handled.
         default:
            return false;
      }
      return true;
   }
}
