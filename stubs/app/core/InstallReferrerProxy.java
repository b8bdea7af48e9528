// Stand-in for the Play install referrer service proxy: sends the request bundle to the remote
// service and reads the bundle it answers with.
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerProxy extends RemoteProxy implements ServiceCaller {
    public InstallReferrerProxy(IBinder binder) {
        super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override
    public Bundle callService(Bundle bundle) throws RemoteException {
        Parcel request = obtainRequest();
        request.writeInt(1);
        bundle.writeToParcel(request, 0);
        Parcel reply = transactForResult(1, request);
        Bundle result = reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
        reply.recycle();
        return result;
    }
}
