/*
 * Binder interface that carries table invalidation notices, as arrays of table names, between
 * processes. Stub receives them. asInterface returns the local implementation when the binder
 * lives in this process and otherwise wraps the binder in a Proxy, which sends one-way
 * transactions with code 1.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    void onInvalidated(String[] tables) throws RemoteException;

    public static abstract class Stub extends Binder implements MultiInstanceInvalidationCallback {
        public Stub() {
            attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
        }

        /**
         * A null binder yields null rather than a proxy.
         */
        public static MultiInstanceInvalidationCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            if (iInterface != null && iInterface instanceof MultiInstanceInvalidationCallback) {
                return (MultiInstanceInvalidationCallback) iInterface;
            }
            return new Proxy(binder);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 is the only call; any other code except the descriptor query falls through to
            // Binder.
            if (code != 1) {
                // 1598968902 is the interface transaction code
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("androidx.room.IMultiInstanceInvalidationCallback");
                return true;
            }
            // Rejects a parcel whose interface token differs from the descriptor, then reads the
            // table names in the order the Proxy wrote them.
            data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
            onInvalidated(data.createStringArray());
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements MultiInstanceInvalidationCallback {
            @Override
            public void onInvalidated(String[] tables) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    parcel.writeStringArray(tables);
                    // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call
                    // returns without waiting for the receiver.
                    this.remote.transact(1, parcel, null, 1);
                    return;
                } finally {
                    // The parcel is recycled in finally, so it returns to the pool even when
                    // transact throws.
                    parcel.recycle();
                }
            }
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public Proxy(IBinder remote) {
                this.remote = remote;
            }
        }
    }
}
