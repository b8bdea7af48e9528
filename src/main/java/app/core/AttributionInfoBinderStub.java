/*
 * Server side of a Binder interface that answers two transactions from another process by calling
 * the subclass's getVersion and getAdapterInfos, plus a helper that turns a raw IBinder into that
 * interface.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class AttributionInfoBinderStub extends InterfaceBinderStub implements IVersionInfo {
    public AttributionInfoBinderStub() {
        super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Code 2 replies with the version string and code 3 with the adapter info list; any other
        // code returns false to mark it unhandled.
        if (i == 2) {
            String version = getVersion();
            // The no-exception header must precede the payload, since the caller reads it before
            // the reply data.
            parcel2.writeNoException();
            parcel2.writeString(version);
        } else {
            if (i != 3) {
                return false;
            }
            List adapterInfos = this.getAdapterInfos();
            parcel2.writeNoException();
            parcel2.writeList(adapterInfos);
        }
        return true;
    }

    public static IVersionInfo asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder living in this process yields its local object directly; a remote one is
        // wrapped in an AttributionInfoStub proxy.
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
        if (iInterfaceQueryLocalInterface instanceof IVersionInfo) {
            return (IVersionInfo) iInterfaceQueryLocalInterface;
        }
        return new AttributionInfoStub(iBinder);
    }
}
