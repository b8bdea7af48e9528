/*
 * A Binder proxy for the IOutOfContextTester interface that forwards its single callback as
 * transaction 1.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OutOfContextTesterProxy extends RemoteProxy implements ResultCallback12 {
    public OutOfContextTesterProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOutOfContextTester");
    }

    @Override
    public final void onResult(final String s, final ObjectWrapper firstWrapper, final ObjectWrapper secondWrapper) throws RemoteException {
        final Parcel obtainRequest = obtainRequest();
        // The string and then the two wrappers are written in this order, and the receiving side
        // must read them back in the same order.
        obtainRequest.writeString(s);
        ParcelUtils.writeStrongInterface(obtainRequest, firstWrapper);
        ParcelUtils.writeStrongInterface(obtainRequest, secondWrapper);
        transactAndRecycle(1, obtainRequest);
    }
}
