package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Stand-in for the Mobile Ads SDK's proxy of a remote signal callback: results and failures are sent over its binder. */
public final class SignalCallbackProxy extends RemoteProxy implements SignalGenerateCallback {
    public SignalCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.signals.ISignalCallback");
    }

    @Override
    public void onLoad(String signals, String encoding, Bundle extras) {
        Parcel parcel = obtainRequest();
        parcel.writeString(signals);
        parcel.writeString(encoding);
        parcel.writeInt(1);
        extras.writeToParcel(parcel, 0);
        try {
            transactAndRecycle(3, parcel);
        } catch (RemoteException e) {
            // The remote caller is gone; nothing waits for the answer here.
        }
    }

    @Override
    public void onFailure(String message) {
        Parcel parcel = obtainRequest();
        parcel.writeString(message);
        try {
            transactAndRecycle(2, parcel);
        } catch (RemoteException e) {
            // The remote caller is gone; nothing waits for the answer here.
        }
    }
}
