package app.core;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub for the interface descriptor passed to the superclass constructor. handleTransaction
 * reads and discards the arguments of each known transaction code and replies with no exception.
 */
public abstract class ClearcutServiceStub extends InterfaceBinderStub implements ClearcutService {

   public ClearcutServiceStub() {
      super("com.google.android.gms.gass.internal.clearcut.IGassClearcut");
   }

   @Override
   public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Codes 2 to 8 are accepted, and code 3 carries no arguments. Any other code returns false
      // so the binder framework treats it as unhandled.
      switch(code) {
      case 2:
         ObjectWrapper.Stub.asInterface(data.readStrongBinder());
         data.readString();
         ParcelHelper.finish(data);
         break;
      case 3:
         break;
      case 4:
         data.createIntArray();
         ParcelHelper.finish(data);
         break;
      case 5:
         data.createByteArray();
         ParcelHelper.finish(data);
         break;
      case 6:
         data.readInt();
         ParcelHelper.finish(data);
         break;
      case 7:
         data.readInt();
         ParcelHelper.finish(data);
         break;
      case 8:
         ObjectWrapper.Stub.asInterface(data.readStrongBinder());
         data.readString();
         data.readString();
         ParcelHelper.finish(data);
         break;
      default:
         return false;
      }

      // Written only for accepted codes, after the arguments have been consumed.
      reply.writeNoException();
      return true;
   }
}
