/*
 * Binder-side stub for the custom-click listener interface. asInterface turns an IBinder into a
 * CustomClickTarget, and handleTransaction unmarshals incoming calls and forwards them to
 * onCustomClick.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CustomClickListenerStub extends InterfaceBinderStub implements CustomClickTarget {
    public CustomClickListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
    }

    public static CustomClickTarget asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
        // A binder in this process that already implements the interface is returned directly; any
        // other binder is reached through a CustomClickListenerProxy.
        if (queryLocalInterface instanceof CustomClickTarget) {
            return (CustomClickTarget)queryLocalInterface;
        }
        return new CustomClickListenerProxy(iBinder);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel parcel, Parcel reply, int flag) throws RemoteException {
        switch (code) {
            case 1: {
                // Reads in the caller's write order, an optional ad binder and then a string;
                // changing this order breaks the wire format.
                IBinder strongBinder = parcel.readStrongBinder();
                IAdManager adManager;
                if (strongBinder == null) {
                    adManager = null;
                } else {
                    IInterface iInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
                    // A local object is used as is and a remote binder is wrapped in
                    // AdManagerProxy; a null binder passes null to onCustomClick.
                    adManager = iInterface instanceof IAdManager ? (IAdManager)iInterface : new AdManagerProxy(strongBinder);
                }
                String s = parcel.readString();
                ParcelUtils.finishReading(parcel);
                this.onCustomClick(adManager, s);
                reply.writeNoException();
                return true;
            }
        }
        // Any code other than 1 is reported as unhandled by returning false.
        return false;
    }
}
