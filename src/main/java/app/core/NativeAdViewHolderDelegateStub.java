/*
 * Binder stub for the native ad view holder delegate interface: asInterface turns a binder into a
 * ResultCallback3, and handleTransaction decodes incoming calls and dispatches them to the
 * abstract callbacks.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class NativeAdViewHolderDelegateStub extends InterfaceBinderStub implements ResultCallback3 {

    public static ResultCallback3 asInterface(IBinder binder) {
        // A null binder gives null; a local object implementing ResultCallback3 is returned as is,
        // and anything else is wrapped in a proxy.
        if (binder == null) {
            return null;
        } else {
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
            return (ResultCallback3) (iface instanceof ResultCallback3 ? (ResultCallback3) iface : new NativeAdViewHolderDelegateProxy(binder));
        }
    }

    public NativeAdViewHolderDelegateStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
    }

    @Override
    public final boolean handleTransaction(int i, Parcel in, Parcel out, int j) throws RemoteException {
        // Codes 1 and 3 carry one strong binder, wrapped as an ObjectWrapper and checked to be the
        // whole payload; code 2 carries nothing. Unknown codes return false without writing a
        // reply.
        switch (i) {
            case 1:
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(in.readStrongBinder());
                ParcelUtils.assertFullyRead(in);
                onConnected(wrapper);
                break;
            case 2:
                onCompleted();
                break;
            case 3:
                wrapper = ObjectWrapper.Stub.asInterface(in.readStrongBinder());
                ParcelUtils.assertFullyRead(in);
                onDisconnected(wrapper);
                break;
            default:
                return false;
        }

        out.writeNoException();
        return true;
    }
}
