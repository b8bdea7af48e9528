/*
 * Client-side Binder proxy for an overlay interface. Each method obtains a request parcel from
 * RemoteProxy, writes its arguments in a fixed order and sends it under its own transaction code.
 * Calls with no result use transactAndRecycle. isShowing and restoreState use transactForResult,
 * read the reply and then recycle it themselves. The codes and argument order must match what the
 * remote side reads.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OverlayClientProxy extends RemoteProxy implements IAdOverlay {
    @Override
    public final void dismiss() throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        transactAndRecycle(8, obtainRequest);
    }

    @Override
    public final void finish() throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        transactAndRecycle(9, obtainRequest);
    }

    @Override
    public final boolean isShowing() throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        Parcel transactForResult = transactForResult(11, obtainRequest);
        // The reply boolean is read through ParcelUtils, and the reply is recycled before the
        // value is returned, so the parcel is not used afterward.
        boolean readBoolean = ParcelUtils.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final void hide() throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        transactAndRecycle(7, obtainRequest);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        // Writes request code, result code, then the intent; the remote side must read them in
        // exactly this order.
        obtainRequest.writeInt(i);
        obtainRequest.writeInt(i2);
        ParcelUtils.write(obtainRequest, intent);
        transactAndRecycle(12, obtainRequest);
    }

    @Override
    public final void onPauseEvent() throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        transactAndRecycle(14, obtainRequest);
    }

    @Override
    public final void onResume() throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        transactAndRecycle(5, obtainRequest);
    }

    @Override
    public final void pause() throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        transactAndRecycle(4, obtainRequest);
    }

    @Override
    public final void resume() throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        transactAndRecycle(10, obtainRequest);
    }

    @Override
    public final void sendArrays(int i, String[] strArr, int[] iArr) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        // The int, the string array and the int array are written in that order, and each array
        // write handles its own length.
        obtainRequest.writeInt(i);
        obtainRequest.writeStringArray(strArr);
        obtainRequest.writeIntArray(iArr);
        transactAndRecycle(15, obtainRequest);
    }

    @Override
    public final void sendBundle(Bundle bundle) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelUtils.write(obtainRequest, bundle);
        transactAndRecycle(1, obtainRequest);
    }

    @Override
    public final void setCallback(ObjectWrapper wrappedObject) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        // The wrapped callback goes through ParcelUtils.writeWrapper rather than a plain parcel
        // write.
        ParcelUtils.writeWrapper(obtainRequest, wrappedObject);
        transactAndRecycle(13, obtainRequest);
    }

    @Override
    public final void show() throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        transactAndRecycle(2, obtainRequest);
    }

    @Override
    public final void start() throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        transactAndRecycle(3, obtainRequest);
    }

    @Override
    public final void restoreState(Bundle bundle) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        // The bundle is sent, and the reply's leading int signals whether updated contents follow.
        ParcelUtils.write(obtainRequest, bundle);
        Parcel transactForResult = transactForResult(6, obtainRequest);
        // The remote side may hand back an updated bundle
        if (transactForResult.readInt() != 0) {
            bundle.readFromParcel(transactForResult);
        }
        // The reply is recycled whether or not the bundle was updated.
        transactForResult.recycle();
    }

    public OverlayClientProxy(IBinder iBinder) {
        // The descriptor string given to RemoteProxy names the remote interface and must equal the
        // descriptor the remote side checks.
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }
}
