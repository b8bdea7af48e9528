/*
 * A client-side Binder proxy for a remote native ad mapper interface. Each getter sends an empty
 * request parcel under a fixed transaction code and waits for the reply. It then converts what it
 * reads into a local interface, a Bundle or an object wrapper.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeAppInstallAdMapperProxy extends RemoteProxy implements IInterface {
    public NativeAppInstallAdMapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
    }

    public final IMediaService getWrappedView() throws RemoteException {
        // Each code must match the remote side's numbering, or a different remote method would be
        // called.
        Parcel transactForResult = transactForResult(17, obtainRequest());
        IMediaService asInterface = VideoControllerStub.asInterface(transactForResult.readStrongBinder());
        // The reply is recycled only after the binder has been read from it, because a recycled
        // parcel can no longer be read.
        transactForResult.recycle();
        return asInterface;
    }

    public final Bundle getExtras() throws RemoteException {
        Parcel transactForResult = transactForResult(15, obtainRequest());
        // The Bundle is built through its CREATOR while the reply is still readable.
        Bundle bundle = (Bundle) ParcelUtils.readParcelable(transactForResult, Bundle.CREATOR);
        transactForResult.recycle();
        return bundle;
    }

    public final NativeImage getIcon() throws RemoteException {
        Parcel transactForResult = transactForResult(5, obtainRequest());
        NativeImage image = NativeImageStub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return image;
    }

    public final ObjectWrapper getHeadlineMedia() throws RemoteException {
        // The whole reply parcel is handed to the helper, which reads the wrapper from it.
        return StringUtil.readWrapper(transactForResult(18, obtainRequest()));
    }

    public final ObjectWrapper getStore() throws RemoteException {
        return StringUtil.readWrapper(transactForResult(20, obtainRequest()));
    }

    public final ObjectWrapper getMediaView() throws RemoteException {
        return StringUtil.readWrapper(transactForResult(21, obtainRequest()));
    }

    public final IVersionInfo getPrice() throws RemoteException {
        Parcel transactForResult = transactForResult(19, obtainRequest());
        IVersionInfo asInterface = AttributionInfoBinderStub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }
}
