/*
 * Binder stub for the IHttpAssetsCacheCallback descriptor that unpacks incoming calls and passes
 * the received file descriptor to a callback.
 */
package app.core;

import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public abstract class HttpAssetsCacheCallbackStub extends InterfaceBinderStub implements IInterface {

    public HttpAssetsCacheCallbackStub() {
        super("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheCallback");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 1 is handled: it reads one ParcelFileDescriptor, checks that no data remains,
        // and calls onFileReady, which requires this object to be an HttpAssetsCacheCallbackImpl.
        // Any other code returns false, meaning not handled.
        switch (code) {
            case 1:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) ParcelUtils.readParcelable(data, ParcelFileDescriptor.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                ((HttpAssetsCacheCallbackImpl) this).callback.onFileReady(parcelFileDescriptor);
                return true;
            default:
                return false;
        }
    }
}
