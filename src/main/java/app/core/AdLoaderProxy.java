/*
 * Client-side Binder proxy that turns calls into request parcels for the remote object named by
 * the descriptor given to the superclass. Each call builds a request, writes its arguments in
 * order and sends a fixed transaction code. Only isOpen reads a reply.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdLoaderProxy extends RemoteProxy implements CameraCallbackService {
    public AdLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final void onFrame(AdRequestParcel2 adRequestParcel2, int i) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = this.obtainRequest();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, adRequestParcel2);
        obtainAndWriteInterfaceToken.writeInt(i);
        // Transaction code 5 carries the parcelable first and the int second, so the remote side
        // must read them in that order.
        this.transactAndRecycle(5, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onCapture(AdRequestParcel2 adRequestParcel2) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = this.obtainRequest();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, adRequestParcel2);
        this.transactAndRecycle(1, obtainAndWriteInterfaceToken);
    }

    @Override
    public final boolean isOpen() throws RemoteException {
        // Code 3 sends a request with no arguments and reads one boolean from the reply parcel,
        // which is recycled here after the read.
        Parcel transactAndReadExceptionReturnValue = this.transactForResult(3, this.obtainRequest());
        boolean z = ParcelUtils.readBoolean(transactAndReadExceptionReturnValue);
        transactAndReadExceptionReturnValue.recycle();
        return z;
    }

    @Override
    public final String getCameraId() throws RemoteException {
        throw null;
    }

    @Override
    public final String getSessionId() throws RemoteException {
        throw null;
    }
}
