/*
 * Client-side proxy for a remote signal generator reached through an IBinder. Each method gets a
 * request parcel from obtainRequest and writes its arguments in a fixed order. It then passes the
 * parcel, with a per-method transaction code, to transactAndRecycle. The remote side reads fields
 * in the same order, so reordering the writes or changing a code breaks the call.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class SignalGeneratorProxy extends RemoteProxy implements SignalGeneratorService {
    public SignalGeneratorProxy(IBinder iBinder) {
        // The descriptor string passed to the base names the remote interface this proxy talks to.
        super(iBinder, "com.google.android.gms.ads.internal.signals.ISignalGenerator");
    }

    @Override
    public final void cancelSignals(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        transactAndRecycle(8, parcel);
    }

    @Override
    public final void generateSignals(ObjectWrapper objectWrapper, SignalServiceRequest serviceRequest, SignalGenerateCallback signalGenerateCallback) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        // The request goes as a typed parcelable between the two interface arguments, so the
        // remote reads wrapper, request and callback in that order.
        ParcelUtils.writeTypedParcelable(parcel, serviceRequest);
        ParcelUtils.writeInterface(parcel, signalGenerateCallback);
        transactAndRecycle(1, parcel);
    }

    @Override
    public final void setSignalListener(SignalListener signalListener) throws RemoteException {
        Parcel parcel = obtainRequest();
        // The listener is written as a typed parcelable, not as an interface like the other
        // callbacks.
        ParcelUtils.writeTypedParcelable(parcel, signalListener);
        transactAndRecycle(7, parcel);
    }

    @Override
    public final void sendSignalRequests(List list, ObjectWrapper objectWrapper, ResultCallback8 callback) throws RemoteException {
        Parcel parcel = obtainRequest();
        // writeTypedList writes the element count, or -1 for a null list, followed by each
        // element.
        parcel.writeTypedList(list);
        ParcelUtils.writeInterface(parcel, objectWrapper);
        ParcelUtils.writeInterface(parcel, callback);
        transactAndRecycle(5, parcel);
    }

    @Override
    public final void sendSignalRequestsWithCallback(List list, ObjectWrapper objectWrapper, ResultCallback8 callback) throws RemoteException {
        // Shares the list, wrapper and callback layout of sendSignalRequests; the four send
        // variants differ only in transaction code (5, 6, 9 and 10).
        Parcel parcel = obtainRequest();
        parcel.writeTypedList(list);
        ParcelUtils.writeInterface(parcel, objectWrapper);
        ParcelUtils.writeInterface(parcel, callback);
        transactAndRecycle(6, parcel);
    }

    @Override
    public final void sendSignalRequestsLegacy(List list, ObjectWrapper objectWrapper, ResultCallback8 callback) throws RemoteException {
        Parcel parcel = obtainRequest();
        parcel.writeTypedList(list);
        ParcelUtils.writeInterface(parcel, objectWrapper);
        ParcelUtils.writeInterface(parcel, callback);
        transactAndRecycle(9, parcel);
    }

    @Override
    public final void sendSignalRequestsV2(List list, ObjectWrapper objectWrapper, ResultCallback8 callback) throws RemoteException {
        Parcel parcel = obtainRequest();
        parcel.writeTypedList(list);
        ParcelUtils.writeInterface(parcel, objectWrapper);
        ParcelUtils.writeInterface(parcel, callback);
        transactAndRecycle(10, parcel);
    }

    @Override
    public final void initialize(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        transactAndRecycle(2, parcel);
    }
}
