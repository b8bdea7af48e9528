/*
 * Binder proxy that fetches one string from the remote provider.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class StringProviderProxy extends RemoteProxy implements StringProvider {
    public StringProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }

    /** Asks the remote side for its string (transaction 1); a failed call gives null. */
    @Override
    public final String provide() {
        try {
            Parcel reply = transactForResult(1, obtainRequest());
            String value = reply.readString();
            // The reply is recycled only after its string has been read into value.
            reply.recycle();
            return value;
        } catch (RemoteException e) {
            return null;
        }
    }
}
