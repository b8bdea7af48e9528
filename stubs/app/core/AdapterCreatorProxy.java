package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the Mobile Ads binder proxy of the mediation adapter creator: asks the remote side
 * whether an adapter exists or is allowed; the adapters themselves are not handed out in this build.
 */
public final class AdapterCreatorProxy extends RemoteProxy implements AuthService {
    public AdapterCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    @Override
    public boolean isValid(String className) throws RemoteException {
        return askFlag(2, className);
    }

    @Override
    public boolean hasPermission(String className) throws RemoteException {
        return askFlag(4, className);
    }

    @Override
    public IAdService getProvider(String className) {
        return null;
    }

    @Override
    public IResultService getSigner(String className) {
        return null;
    }

    private boolean askFlag(int code, String className) throws RemoteException {
        Parcel request = obtainRequest();
        request.writeString(className);
        Parcel reply = transactForResult(code, request);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
}
