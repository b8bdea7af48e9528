package app.core;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub that handles only transaction code 1. It reads a string and two binders, wraps each
 * binder as a WrappedObject, checks that the parcel holds nothing more, and passes all three to
 * onResult.
 */
public abstract class OutOfContextTesterStub extends InterfaceBinderStub implements ResultCallback12 {
    public OutOfContextTesterStub() {
        super("com.google.android.gms.ads.internal.client.IOutOfContextTester");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // The reads follow the sender's write order: the string first, then the two binders.
        String text = data.readString();
        WrappedObject first = WrappedObject.Stub.asInterface(data.readStrongBinder());
        WrappedObject second = WrappedObject.Stub.asInterface(data.readStrongBinder());
        ParcelUtils.enforceNoDataAvail(data);
        onResult(text, first, second);
        reply.writeNoException();
        return true;
    }
}
