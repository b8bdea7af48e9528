/*
 * Binder client for the native content ad mapper interface named in the constructor. Each getter
 * sends an empty request with a fixed transaction code through transactForResult, then decodes the
 * reply. Depending on the getter, the reply becomes a strong binder wrapped by the matching stub's
 * asInterface, a Bundle read with ParcelUtils, or an object built by StringUtil.toObjectWrapper.
 * RemoteException from the transaction propagates to the caller.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeContentAdMapperProxy extends RemoteProxy implements IInterface {
    public NativeContentAdMapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
    }

    public final IMediaService getAdvertiser() throws RemoteException {
        // Uses transaction code 16. The binder is read before recycle(), which returns the reply
        // parcel to the pool, so nothing may read it afterward.
        Parcel transactForResult = transactForResult(16, obtainRequest());
        IMediaService interface1 = VideoControllerStub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return interface1;
    }

    public final Bundle getExtras() throws RemoteException {
        // Uses transaction code 13. The reply's Bundle is read with Bundle.CREATOR before the
        // parcel is recycled.
        Parcel transactForResult = transactForResult(13, obtainRequest());
        Bundle bundle = (Bundle) ParcelUtils.readParcelable(transactForResult, Bundle.CREATOR);
        transactForResult.recycle();
        return bundle;
    }

    public final IVersionInfo getImage() throws RemoteException {
        // Code 19 returns a binder that is wrapped by AttributionInfoBinderStub.asInterface.
        Parcel transactForResult = transactForResult(19, obtainRequest());
        IVersionInfo interface1 = AttributionInfoBinderStub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return interface1;
    }

    public final NativeImage getLogo() throws RemoteException {
        // Uses transaction code 5. The reply binder is wrapped by NativeImageStub before
        // recycling.
        Parcel transactForResult = transactForResult(5, obtainRequest());
        NativeImage interface1 = NativeImageStub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return interface1;
    }

    public final WrappedObject getIcon() throws RemoteException {
        // Uses transaction code 20. The reply parcel is handed to StringUtil.toObjectWrapper and
        // is not recycled in this method, and the same holds for codes 15 and 21 below.
        return StringUtil.toObjectWrapper(transactForResult(20, obtainRequest()));
    }

    public final WrappedObject getMediaView() throws RemoteException {
        return StringUtil.toObjectWrapper(transactForResult(15, obtainRequest()));
    }

    public final WrappedObject getStarRating() throws RemoteException {
        return StringUtil.toObjectWrapper(transactForResult(21, obtainRequest()));
    }
}
