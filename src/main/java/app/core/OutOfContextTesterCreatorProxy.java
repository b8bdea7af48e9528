/*
 * Client-side Binder proxy for the IOutOfContextTesterCreator service. createOutOfContextTester
 * writes two interface arguments and a fixed int into a request parcel, runs transaction code 1,
 * and turns the binder in the reply into a tester object.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.core.tb1;

public final class OutOfContextTesterCreatorProxy extends RemoteProxy implements IInterface {

    public OutOfContextTesterCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
    }

    public final ResultCallback12 createOutOfContextTester(tb1 objectWrapper, AuthService authService) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        ParcelUtils.writeStrongInterface(data, authService);
        data.writeInt(231004000);
        Parcel reply = transactForResult(1, data);
        IBinder iBinder = reply.readStrongBinder();
        ResultCallback12 result;
        // A null binder in the reply yields a null result.
        if (iBinder == null) {
            result = null;
        } else {
            // When the service lives in the same process, queryLocalInterface returns the object
            // itself and it is used directly; otherwise the binder is wrapped in a new
            // OutOfContextTesterProxy.
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTester");
            result = localInterface instanceof ResultCallback12 ?
                (ResultCallback12) localInterface :
                new OutOfContextTesterProxy(iBinder);
        }
        reply.recycle();
        return result;
    }
}
