/*
 * Client-side binder proxy for the remote ILiteSdkInfo interface. Each call sends a newly obtained
 * request under a transaction code, reads the reply and recycles the reply parcel before
 * returning. Code 1 returns the lite SDK versions and code 2 returns the adapter creator binder.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LiteSdkInfoProxy extends RemoteProxy implements MobileAdsService {
    public LiteSdkInfoProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    @Override
    public final LiteSdkVersions getLiteSdkVersion() throws RemoteException {
        Parcel reply = transactForResult(1, obtainRequest());
        LiteSdkVersions versions = (LiteSdkVersions) ParcelUtils.readParcelable(reply, LiteSdkVersions.CREATOR);
        reply.recycle();
        return versions;
    }

    @Override
    public final AuthService getAdapterCreator() throws RemoteException {
        Parcel reply = transactForResult(2, obtainRequest());
        AuthService adapterCreator = AdapterCreatorStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return adapterCreator;
    }
}
