/*
 * Calls a remote RemoteFlag through a Binder, using the inherited helpers to build each interface
 * parcel and to run the transaction. It uses transaction code 1 for getName, 2 for setFlag and 6
 * for isReady. Each method recycles the reply parcel after reading it.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteFlagProxy extends AdvertisingIdService implements RemoteFlag {
    public RemoteFlagProxy(IBinder binder) {
        super(binder);
    }

    @Override
    public final boolean setFlag(boolean flag) throws RemoteException {
        Parcel in = newInterfaceParcel();
        ParcelHelper.writeToken(in);
        // A nonzero int in the reply means true.
        Parcel out = transactAndRead(2, in);
        boolean result = out.readInt() != 0;
        out.recycle();
        return result;
    }

    @Override
    public final String getName() throws RemoteException {
        Parcel in = newInterfaceParcel();
        Parcel out = transactAndRead(1, in);
        String result = out.readString();
        out.recycle();
        return result;
    }

    @Override
    public final boolean isReady() throws RemoteException {
        Parcel in = newInterfaceParcel();
        Parcel out = transactAndRead(6, in);
        // Reads the boolean through ParcelHelper, where setFlag compares the raw int with zero.
        boolean result = ParcelHelper.readFlag(out);
        out.recycle();
        return result;
    }
}
