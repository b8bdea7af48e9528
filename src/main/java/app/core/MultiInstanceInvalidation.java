/*
 * Binder interface for registering callbacks with a remote invalidation service, unregistering
 * them and broadcasting invalidations through it, under the androidx.room
 * IMultiInstanceInvalidationService descriptor. Stub is the receiving side: onTransact unpacks
 * each call by its code and dispatches it to the abstract methods. Proxy2 is the sending side: it
 * packs the same arguments in the same order and transacts them on the remote binder. Codes 1, 2
 * and 3 mean register, unregister and broadcast on both sides, so changing one side's codes or
 * argument order breaks the other.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MultiInstanceInvalidation extends IInterface {
    int registerCallback(MultiInstanceInvalidationCallback callback, String str) throws RemoteException;

    void broadcastInvalidation(int i, String[] strArr) throws RemoteException;

    void unregisterCallback(MultiInstanceInvalidationCallback callback, int i) throws RemoteException;

    public static abstract class Stub extends Binder implements MultiInstanceInvalidation {
        public Stub() {
            // attachInterface lets queryLocalInterface on this binder return the Stub itself to
            // callers in the same process.
            attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
        }

        public static MultiInstanceInvalidation asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationService");
            // A local implementation is used directly, with no parceling; otherwise calls go
            // through a Proxy2 wrapping the binder.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof MultiInstanceInvalidation)) ? new Proxy2(iBinder) : (MultiInstanceInvalidation) queryLocalInterface;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (i == 1) {
                // enforceInterface checks the descriptor token written by the proxy before any
                // argument is read.
                parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                // Arguments are read in the order Proxy2.registerCallback writes them, callback
                // binder then string; the result int follows the no-exception header that the
                // proxy's readException consumes.
                int result = registerCallback(MultiInstanceInvalidationCallback.Stub.asInterface(parcel.readStrongBinder()), parcel.readString());
                parcel2.writeNoException();
                parcel2.writeInt(result);
                return true;
            } else if (i == 2) {
                parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                unregisterCallback(MultiInstanceInvalidationCallback.Stub.asInterface(parcel.readStrongBinder()), parcel.readInt());
                parcel2.writeNoException();
                return true;
            } else if (i == 3) {
                parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                // No reply is written, because the proxy sends this call with a null reply parcel.
                broadcastInvalidation(parcel.readInt(), parcel.createStringArray());
                return true;
            } else if (i != 1598968902) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                parcel2.writeString("androidx.room.IMultiInstanceInvalidationService");
                return true;
            }
        }

        public static class Proxy2 implements MultiInstanceInvalidation {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public int registerCallback(MultiInstanceInvalidationCallback callback, String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                    obtain.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    obtain.writeString(str);
                    this.remote.transact(1, obtain, obtain2, 0);
                    // readException rethrows an exception reported by the remote side before the
                    // result int is read.
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    // Both parcels are recycled in finally, so they go back to the pool even when
                    // transact throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void unregisterCallback(MultiInstanceInvalidationCallback callback, int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                    obtain.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    obtain.writeInt(i);
                    this.remote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void broadcastInvalidation(int i, String[] strArr) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                    obtain.writeInt(i);
                    obtain.writeStringArray(strArr);
                    // With a null reply parcel and flag 1 nothing is read back, so remote
                    // exceptions are not reported to the caller here.
                    this.remote.transact(3, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }
        }
    }
}
