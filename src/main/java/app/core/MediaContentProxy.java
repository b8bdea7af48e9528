/*
 * Binder client proxy for the remote media content interface. Each call builds a request parcel
 * with obtainRequest and sends it with a fixed transaction code. The getters then read one value
 * from the reply. The codes must match the remote side's numbering, so renumbering breaks the
 * protocol.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MediaContentProxy extends RemoteProxy implements RemotePlayer {
    public MediaContentProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }

    public final float getDuration() throws RemoteException {
        // The reply parcel is recycled only after the float is read, because reading from a
        // recycled parcel is invalid.
        Parcel transactForResult = transactForResult(2, obtainRequest());
        float readFloat = transactForResult.readFloat();
        transactForResult.recycle();
        return readFloat;
    }

    /**
     * The wrapped surface object is written into the request. transactAndRecycle sends it and
     * returns no value to read.
     */
    public final void setSurface(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelUtils.writeObjectWrapper(obtainRequest, objectWrapper);
        transactAndRecycle(3, obtainRequest);
    }

    public final ObjectWrapper getSurface() throws RemoteException {
        // The reply goes straight to readObjectWrapper. No recycle call is made here.
        return StringUtil.readObjectWrapper(transactForResult(4, obtainRequest()));
    }

    public final float getVolume() throws RemoteException {
        Parcel transactForResult = transactForResult(5, obtainRequest());
        float readFloat = transactForResult.readFloat();
        transactForResult.recycle();
        return readFloat;
    }

    public final float getCurrentTime() throws RemoteException {
        Parcel transactForResult = transactForResult(6, obtainRequest());
        float readFloat = transactForResult.readFloat();
        transactForResult.recycle();
        return readFloat;
    }

    /**
     * The reply carries a strong binder, which asInterface turns into an IMediaService.
     */
    public final IMediaService getMetadata() throws RemoteException {
        Parcel transactForResult = transactForResult(7, obtainRequest());
        // The binder is converted before recycle, while the reply is still readable.
        IMediaService asInterface = VideoControllerStub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }

    public final boolean isLooping() throws RemoteException {
        Parcel transactForResult = transactForResult(8, obtainRequest());
        // Booleans are read through ParcelUtils, matching how the remote side writes them.
        boolean readBoolean = ParcelUtils.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    public final boolean isPlaying() throws RemoteException {
        // Code 10 is the playing-state query. Codes are not sequential across these methods, so
        // each must be kept as written.
        Parcel transactForResult = transactForResult(10, obtainRequest());
        boolean readBoolean = ParcelUtils.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    public final void setCallback(PlayerCallback callback) throws RemoteException {
        throw null;
    }
}
