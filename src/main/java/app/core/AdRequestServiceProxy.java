package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * This is a client proxy for a remote service. This class wraps the boiler plate of implementing a binder
 * proxy to handle making on the wire transactions easier.
 */
public final class AdRequestServiceProxy extends RemoteProxy implements ServiceCallbackInterface {

    public AdRequestServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.request.IAdRequestService");
    }

    /**
     * See {@link ServiceCallbackInterface#onRegister(NonagonRequestParcel, NonagonStreamingResponseListener)}
     */
    @Override
    public final void onRegister(NonagonRequestParcel event, NonagonStreamingResponseListener streamingListener)
            throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeParcelable(parcel, event);
        ParcelUtils.writeStrongInterface(parcel, streamingListener);
        transactAndRecycle(5, parcel);
    }

    /**
     * See {@link ServiceCallbackInterface#onNamedCall(String, NonagonStreamingResponseListener)}
     */
    @Override
    public final void onNamedCall(String name, NonagonStreamingResponseListener listener) throws RemoteException {
        Parcel parcel = obtainRequest();
        parcel.writeString(name);
        ParcelUtils.writeStrongInterface(parcel, listener);
        transactAndRecycle(7, parcel);
    }


    /**
     * See {@link ServiceCallbackInterface#onUnregister(NonagonRequestParcel, NonagonStreamingResponseListener)}
     */
    @Override
    public final void onUnregister(NonagonRequestParcel event, NonagonStreamingResponseListener listener)
            throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeParcelable(parcel, event);
        ParcelUtils.writeStrongInterface(parcel, listener);
        transactAndRecycle(4, parcel);
    }

    /**
     * See {@link ServiceCallbackInterface#onNotify(NonagonRequestParcel, NonagonStreamingResponseListener)}
     */
    @Override
    public final void onNotify(NonagonRequestParcel event, NonagonStreamingResponseListener listener)
            throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeParcelable(parcel, event);
        ParcelUtils.writeStrongInterface(parcel, listener);
        transactAndRecycle(6, parcel);
    }
}
