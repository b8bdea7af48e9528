/*
 * Client-side binder proxy for a remote callback; each result list or failure string is written
 * into a request parcel and sent as its own transaction.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class UpdateUrlsCallbackProxy extends RemoteProxy implements ResultCallback8 {
    public UpdateUrlsCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
    }

    @Override
    public final void onResults(final List results) throws RemoteException {
        Parcel parcel = obtainRequest();
        parcel.writeTypedList(results);
        // Results use transaction code 1 and failures code 2, which the receiving side must match.
        transactAndRecycle(1, parcel);
    }

    @Override
    public final void onFailure(final String error) throws RemoteException {
        Parcel parcel = obtainRequest();
        parcel.writeString(error);
        transactAndRecycle(2, parcel);
    }
}
