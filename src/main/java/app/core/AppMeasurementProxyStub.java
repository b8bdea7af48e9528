/*
 * Receives binder calls for the measurement proxy interface and dispatches each one by transaction
 * code to an abstract method that a subclass implements. Each case reads its arguments in a fixed
 * order, checks that the request parcel is fully consumed, calls the method, then writes a
 * no-exception header followed by any result. Codes 1 to 19 return true; any other code returns
 * false so it is treated as unhandled.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

public abstract class AppMeasurementProxyStub extends InterfaceBinderStub implements MeasurementBinder {
   public AppMeasurementProxyStub() {
      // Passed to the base stub as this binder's interface descriptor.
      super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
   }

   @Override
   public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch(code) {
      case 1: {
         Bundle bundle = (Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR);
         // Runs after the last argument is read and before the method is called, so the check sees
         // the whole request.
         ParcelUtils.assertFullyRead(data);
         this.setDefaultEventParameters(bundle);
         // The header goes first because the reading side checks for an exception before it reads
         // any result.
         reply.writeNoException();
         break;
      }
      case 2: {
         Bundle bundle = (Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR);
         ParcelUtils.assertFullyRead(data);
         Bundle result = this.performAction(bundle);
         reply.writeNoException();
         ParcelUtils.writeParcelable(reply, result);
         break;
      }
      case 3: {
         // Arguments must be read in the order the sender wrote them; swapping these two reads
         // would pass origin and name the wrong way round.
         String origin = data.readString();
         String name = data.readString();
         Bundle params = (Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR);
         ParcelUtils.assertFullyRead(data);
         this.logEvent(origin, name, params);
         reply.writeNoException();
         break;
      }
      case 4: {
         String origin = data.readString();
         String name = data.readString();
         ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
         ParcelUtils.assertFullyRead(data);
         this.setEventListener(origin, name, wrapper);
         reply.writeNoException();
         break;
      }
      case 5: {
         String origin = data.readString();
         String name = data.readString();
         boolean includeInternal = ParcelUtils.readBoolean(data);
         ParcelUtils.assertFullyRead(data);
         Map properties = this.getUserProperties(origin, name, includeInternal);
         reply.writeNoException();
         // writeMap and writeList use the platform's generic value encoding, so the reader must
         // use the matching readMap or readList.
         reply.writeMap(properties);
         break;
      }
      case 6: {
         String origin = data.readString();
         ParcelUtils.assertFullyRead(data);
         int max = this.getMaxUserProperties(origin);
         reply.writeNoException();
         reply.writeInt(max);
         break;
      }
      case 7: {
         Bundle bundle = (Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR);
         ParcelUtils.assertFullyRead(data);
         this.setConditionalUserProperty(bundle);
         reply.writeNoException();
         break;
      }
      case 8: {
         String origin = data.readString();
         String name = data.readString();
         Bundle bundle = (Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR);
         ParcelUtils.assertFullyRead(data);
         this.setUserProperty(origin, name, bundle);
         reply.writeNoException();
         break;
      }
      case 9: {
         String origin = data.readString();
         String name = data.readString();
         ParcelUtils.assertFullyRead(data);
         List properties = this.getConditionalUserProperties(origin, name);
         reply.writeNoException();
         reply.writeList(properties);
         break;
      }
      case 10: {
         // Codes 10, 11, 12, 16, 17 and 18 take no arguments, so they skip the fully-read check.
         String value = this.getAppInstanceId();
         reply.writeNoException();
         reply.writeString(value);
         break;
      }
      case 11: {
         String value = this.getCurrentScreenClass();
         reply.writeNoException();
         reply.writeString(value);
         break;
      }
      case 12: {
         long eventId = this.generateEventId();
         reply.writeNoException();
         reply.writeLong(eventId);
         break;
      }
      case 13: {
         String value = data.readString();
         ParcelUtils.assertFullyRead(data);
         this.setMinimumSessionDuration(value);
         reply.writeNoException();
         break;
      }
      case 14: {
         String value = data.readString();
         ParcelUtils.assertFullyRead(data);
         this.unsetUserProperty(value);
         reply.writeNoException();
         break;
      }
      case 15: {
         // Unlike code 4, the binder is read before the two strings, so the two layouts are not
         // interchangeable.
         ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
         String origin = data.readString();
         String name = data.readString();
         ParcelUtils.assertFullyRead(data);
         this.registerListener(wrapper, origin, name);
         reply.writeNoException();
         break;
      }
      case 16: {
         String value = this.getCurrentScreenName();
         reply.writeNoException();
         reply.writeString(value);
         break;
      }
      case 17: {
         String value = this.getCachedAppInstanceId();
         reply.writeNoException();
         reply.writeString(value);
         break;
      }
      case 18: {
         String value = this.getGmpAppId();
         reply.writeNoException();
         reply.writeString(value);
         break;
      }
      case 19: {
         Bundle bundle = (Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR);
         ParcelUtils.assertFullyRead(data);
         this.setConsent(bundle);
         reply.writeNoException();
         break;
      }
      default:
         // Any code outside 1 to 19 lands here and is reported as not handled.
         return false;
      }

      return true;
   }
}
