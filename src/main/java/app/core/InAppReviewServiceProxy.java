/*
 * Client proxy for the review service's binder interface: sendRequest writes the interface token,
 * a string, a bundle and a callback binder, then sends transaction code 2 one-way.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

final public class InAppReviewServiceProxy implements RemoteService, IInterface
{
    public final IBinder binder;
    public final String descriptor;

    public InAppReviewServiceProxy(final IBinder binder) {
        this.binder = binder;
        this.descriptor = "com.google.android.play.core.inappreview.protocol.IInAppReviewService";
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void sendRequest(final String s, final Bundle bundle, final ServiceInterface3 serviceInterface) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        obtain.writeString(s);
        ParcelUtils.writeBundle(obtain, bundle);
        // The callback must itself be an IBinder, or the cast throws.
        obtain.writeStrongBinder((IBinder) serviceInterface);
        try {
            // Flag 1 is FLAG_ONEWAY, so no reply parcel is passed and the call does not wait.
            this.binder.transact(2, obtain, null, 1);
        }
        finally {
            // Recycled in finally, so the pooled parcel goes back even if transact throws.
            obtain.recycle();
        }
    }
}
