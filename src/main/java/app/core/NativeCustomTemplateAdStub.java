/*
 * Binder stub that unpacks incoming transactions by code, calls the matching abstract method on
 * this object and writes the reply, always writeNoException first and then any result. asInterface
 * turns an IBinder into an IAdManager, returning the in-process object when its local interface
 * already implements IAdManager and otherwise wrapping the binder in NativeCustomTemplateAdProxy.
 * Callers must send arguments in the order each case reads them.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class NativeCustomTemplateAdStub extends InterfaceBinderStub implements IAdManager {
    public NativeCustomTemplateAdStub() {
        // The descriptor handed to the base class is the same string asInterface looks up with
        // queryLocalInterface.
        super("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    public static IAdManager asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
        if (queryLocalInterface instanceof IAdManager) {
            return (IAdManager) queryLocalInterface;
        }
        return new NativeCustomTemplateAdProxy(iBinder);
    }

    @Override // app.core.InterfaceBinderStub
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Each code from 1 to 17 maps to one method; arguments are read and passed to
        // enforceNoDataAvail before the call, and interface results go out through
        // ParcelUtils.writeInterface.
        switch (i) {
            case 1:
                String signal = parcel.readString();
                ParcelUtils.enforceNoDataAvail(parcel);
                String resolveSignal = resolveSignal(signal);
                parcel2.writeNoException();
                parcel2.writeString(resolveSignal);
                return true;
            case 2:
                String assetName = parcel.readString();
                ParcelUtils.enforceNoDataAvail(parcel);
                NativeImage adUnit = getAdUnit(assetName);
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, adUnit);
                return true;
            case 3:
                List adapters = getAdapters();
                parcel2.writeNoException();
                parcel2.writeStringList(adapters);
                return true;
            case 4:
                String mediationVersion = getMediationVersion();
                parcel2.writeNoException();
                parcel2.writeString(mediationVersion);
                return true;
            case 5:
                String unitId = parcel.readString();
                ParcelUtils.enforceNoDataAvail(parcel);
                setUnitId(unitId);
                parcel2.writeNoException();
                return true;
            case 6:
                destroy();
                parcel2.writeNoException();
                return true;
            case 7:
                IMediaService mediaService = getInfo();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, mediaService);
                return true;
            case 8:
                resume();
                parcel2.writeNoException();
                return true;
            case 9:
                ObjectWrapper request = getRequest();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, request);
                return true;
            case 10:
                // The argument arrives as a strong binder and is converted back with
                // ObjectWrapper.Stub.asInterface before use.
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(parcel);
                // Booleans travel as an int, 1 for true and 0 for false, as in codes 12, 13 and
                // 17.
                int handled = canRequest(wrapper) ? 1 : 0;
                parcel2.writeNoException();
                parcel2.writeInt(handled);
                return true;
            case 11:
                parcel2.writeNoException();
                // This code calls no method and always replies with a null interface.
                ParcelUtils.writeInterface(parcel2, null);
                return true;
            case 12:
                int ready = isReady() ? 1 : 0;
                parcel2.writeNoException();
                int readyFlags = ParcelUtils.WRITE_FLAGS;
                parcel2.writeInt(ready);
                return true;
            case 13:
                int testMode = isTestMode() ? 1 : 0;
                parcel2.writeNoException();
                int testModeFlags = ParcelUtils.WRITE_FLAGS;
                parcel2.writeInt(testMode);
                return true;
            case 14:
                ObjectWrapper listener = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(parcel);
                registerListener(listener);
                parcel2.writeNoException();
                return true;
            case 15:
                pause();
                parcel2.writeNoException();
                return true;
            case 16:
                RemotePlayer settings = getSettings();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, settings);
                return true;
            case 17:
                ObjectWrapper slot = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(parcel);
                int hasSlot = hasAdSlot(slot) ? 1 : 0;
                parcel2.writeNoException();
                parcel2.writeInt(hasSlot);
                return true;
            default:
                return false;
        }
    }
}
