/*
 * Binder receiving side of the listener interface named in the constructor: it decodes incoming
 * transactions into calls on the abstract RemoteAudioCallback methods. asInterface chooses between
 * a same-process object and a proxy for a remote binder. Each handled code reads its arguments in
 * the order the sender wrote them, calls ParcelUtils.enforceEnd, invokes the callback, then writes
 * a no-exception reply.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MediationListenerStub extends InterfaceBinderStub implements RemoteAudioCallback {

    public MediationListenerStub() {
        // Same descriptor string that asInterface passes to queryLocalInterface.
        super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    }

    /**
     * A null binder gives null. If the binder has a local interface for the descriptor that
     * implements RemoteAudioCallback, that object is returned and called directly. Otherwise calls
     * go through a MediationAdapterListenerProxy that wraps the binder.
     */
    public static RemoteAudioCallback asInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface holder = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
        if (holder instanceof RemoteAudioCallback) {
            return (RemoteAudioCallback) holder;
        }
        return new MediationAdapterListenerProxy(binder);
    }

    @Override
    public final boolean handleTransaction(int id, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (id) {
            case 1:
                onFinish();
                reply.writeNoException();
                return true;
            case 2:
                onResume();
                reply.writeNoException();
                return true;
            case 3:
                // Reads one int, then checks the end of the data before dispatching.
                int mediationId = data.readInt();
                ParcelUtils.enforceEnd(data);
                onSwitch(mediationId);
                reply.writeNoException();
                return true;
            case 4:
                onDone();
                reply.writeNoException();
                return true;
            case 5:
                onStart();
                reply.writeNoException();
                return true;
            case 6:
                onStop();
                reply.writeNoException();
                return true;
            case 7:
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface holder = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
                    ResponseMetadata responseMetadata = holder instanceof ResponseMetadata ? (ResponseMetadata) holder : null;
                }
                ParcelUtils.enforceEnd(data);
                reply.writeNoException();
                return true;
            case 8:
                onPause();
                reply.writeNoException();
                return true;
            case 9:
                // Two strings, read in the order they were written and passed on as first and
                // second.
                String first = data.readString();
                String second = data.readString();
                ParcelUtils.enforceEnd(data);
                onNameUpdated(first, second);
                reply.writeNoException();
                return true;
            case 10:
                NativeCustomTemplateAdStub.asInterface(data.readStrongBinder());
                data.readString();
                ParcelUtils.enforceEnd(data);
                reply.writeNoException();
                return true;
            case 11:
                onLoop();
                reply.writeNoException();
                return true;
            case 12:
                data.readString();
                ParcelUtils.enforceEnd(data);
                reply.writeNoException();
                return true;
            case 13:
                onReset();
                reply.writeNoException();
                return true;
            case 14:
                // Decoded through ParcelUtils.readParcelable with RewardItemParcel.CREATOR before
                // the end check.
                RewardItemParcel request = (RewardItemParcel) ParcelUtils.readParcelable(data, RewardItemParcel.CREATOR);
                ParcelUtils.enforceEnd(data);
                onRequest(request);
                reply.writeNoException();
                return true;
            case 15:
                onRelease();
                reply.writeNoException();
                return true;
            case 16:
                // The binder is wrapped by IdentityServiceStub.asInterface before the callback
                // receives it.
                IdentityService service = IdentityServiceStub.asInterface(data.readStrongBinder());
                ParcelUtils.enforceEnd(data);
                onResult(service);
                reply.writeNoException();
                return true;
            case 17:
                int state = data.readInt();
                ParcelUtils.enforceEnd(data);
                onStateChanged(state);
                reply.writeNoException();
                return true;
            case 18:
                onFailure();
                reply.writeNoException();
                return true;
            case 19:
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceEnd(data);
                reply.writeNoException();
                return true;
            case 20:
                onInit();
                reply.writeNoException();
                return true;
            case 21:
                String error = data.readString();
                ParcelUtils.enforceEnd(data);
                onError(error);
                reply.writeNoException();
                return true;
            case 22:
                // An int and then a string, in that order; swapping the two reads would misparse
                // the data.
                int code = data.readInt();
                String message = data.readString();
                ParcelUtils.enforceEnd(data);
                onMessage(code, message);
                reply.writeNoException();
                return true;
            case 23:
                // Codes 23 and 24 carry the same AdError3 payload but go to different callbacks,
                // onBuffer and onData.
                AdError3 error3 = (AdError3) ParcelUtils.readParcelable(data, AdError3.CREATOR);
                ParcelUtils.enforceEnd(data);
                onBuffer(error3);
                reply.writeNoException();
                return true;
            case 24:
                AdError3 adError3 = (AdError3) ParcelUtils.readParcelable(data, AdError3.CREATOR);
                ParcelUtils.enforceEnd(data);
                onData(adError3);
                reply.writeNoException();
                return true;
        }
        // No case matched, so false reports the code as not handled here.
        return false;
    }
}
