/*
 * Binder stub that decodes incoming transactions for the signal callback interface named in the
 * constructor. Code 1 reads and discards two strings. Code 2 passes one string to handleMessage,
 * and code 3 passes two strings and a Bundle to handleResult. Each known code checks that the
 * parcel was fully read and writes a no-exception reply. Unknown codes return false.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SignalCallbackStub extends InterfaceBinderStub implements SignalGenerateCallback {
    public SignalCallbackStub() {
        super("com.google.android.gms.ads.internal.signals.ISignalCallback");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            // Two strings are read and ignored.
            data.readString();
            data.readString();

            // The check runs after the reads and before any handler is called.
            ParcelUtils.checkFullyRead(data);
        } else if (code == 2) {
            String str = data.readString();

            ParcelUtils.checkFullyRead(data);
            handleMessage(str);
        } else if (code != 3) {
            // Nothing is written to the reply for an unrecognized code.
            return false;
        } else {
            String str = data.readString();
            String str2 = data.readString();
            Bundle bundle = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);

            ParcelUtils.checkFullyRead(data);
            handleResult(str, str2, bundle);
        }
        // Reached only by codes 1, 2 and 3, after their handlers return without throwing.
        reply.writeNoException();
        return true;
    }
}
