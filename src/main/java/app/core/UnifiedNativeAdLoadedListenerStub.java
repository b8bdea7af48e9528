/*
 * Binder stub that receives the callback for a loaded unified native ad. asInterface turns a
 * binder into a ResultCallback5, either as the local object or as a proxy. handleTransaction
 * unpacks the incoming ad binder the same way and passes it to onResult.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class UnifiedNativeAdLoadedListenerStub extends InterfaceBinderStub implements ResultCallback5 {
    public UnifiedNativeAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    }

    public static ResultCallback5 asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder from the same process gives back its local object, which is used directly. Any
        // other binder gets a proxy that forwards calls over the binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
        if (queryLocalInterface instanceof ResultCallback5) {
            return (ResultCallback5) queryLocalInterface;
        }
        return new UnifiedNativeAdLoadedListenerProxy(iBinder);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only transaction code 1 is handled here. Any other code returns false without reading
        // the parcel.
        if (code != 1) {
            return false;
        }
        RemoteServiceInterface unifiedNativeAdProxy;
        IBinder readStrongBinder = data.readStrongBinder();
        // A null binder in the parcel reaches onResult as a null ad.
        if (readStrongBinder == null) {
            unifiedNativeAdProxy = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
            if (queryLocalInterface instanceof RemoteServiceInterface) {
                unifiedNativeAdProxy = (RemoteServiceInterface) queryLocalInterface;
            } else {
                unifiedNativeAdProxy = new UnifiedNativeAdProxy(readStrongBinder);
            }
        }
        ParcelUtils.enforceInterface(data);
        onResult(unifiedNativeAdProxy);
        // Writes a no-exception header to the reply after onResult returns.
        reply.writeNoException();
        return true;
    }
}
