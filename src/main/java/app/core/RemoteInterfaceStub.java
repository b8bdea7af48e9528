package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base binder stub that registers itself under a descriptor and hands incoming calls to
 * handleTransact. Subclasses override handleTransact; the default here handles nothing.
 */
public class RemoteInterfaceStub extends Binder implements IInterface {
   public RemoteInterfaceStub(String descriptor) {
      this.attachInterface(this, descriptor);
   }

   public boolean handleTransact(int code, Parcel data, Parcel reply, int flags)
           throws RemoteException
   {
      return false;
   }

   @Override
   public final IBinder asBinder() {
      return this;
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
           throws RemoteException {
      // Codes above 16777215 (IBinder.LAST_CALL_TRANSACTION) are system transactions, which Binder
      // gets first. User codes must carry the matching interface token, or enforceInterface
      // throws.
      if(code > 16777215) {
         boolean handled = super.onTransact(code, data, reply, flags);
         if(handled) {
            return true;
         }
      } else {
         data.enforceInterface(this.getInterfaceDescriptor());
      }

      return this.handleTransact(code, data, reply, flags);
   }
}
