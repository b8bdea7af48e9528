/*
 * Binder stub that decodes incoming transactions by code and calls the abstract WorkManagerApi
 * methods with the unpacked arguments.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub that unpacks incoming IWorkManagerUtil transactions and dispatches them to
 * {@link WorkManagerApi}.
 */
public abstract class WorkManagerStub extends InterfaceBinderStub implements WorkManagerApi {

    public WorkManagerStub() {
        super("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Arguments are read in the order the caller wrote them; for code 1 that is a binder
        // wrapped as ObjectWrapper, followed by two strings.
        switch (code) {
            case 1: {
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                String first = data.readString();
                String second = data.readString();
                ParcelHelper.finishRead(data);
                boolean result = enqueueWork(wrapper, first, second);
                // The no-exception header is written before the result, and the boolean is sent as
                // int 1 or 0.
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case 2: {
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelHelper.finishRead(data);
                // Code 2 reads only the binder and writes nothing after the header.
                cancelWork(wrapper);
                reply.writeNoException();
                return true;
            }
            // Unknown codes return false, so this stub does not handle the transaction.
            default:
                return false;
        }
    }
}
