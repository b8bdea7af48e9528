package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Client-side Binder proxy for a remote native-ad interface. Each method writes its arguments in
 * order into a parcel from obtainRequest and sends it under a fixed transaction code. One-way
 * methods use transactAndRecycle and read nothing back. Methods with results use transactForResult
 * and read a string, boolean, double, list, Bundle or binder from the reply; the reply is then
 * recycled here or handed to a reader. A RemoteException from any call reaches the caller.
 */
public final class UnifiedNativeAdProxy extends RemoteProxy implements RemoteServiceInterface  {
    public UnifiedNativeAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
    }

    @Override
    public final void onReady(final AccountRequest request) throws RemoteException {
        // The void methods share this shape: a fresh request parcel, arguments written in order,
        // then transactAndRecycle with the code and no reply read.
        Parcel parcel = obtainRequest();
        ParcelUtils.writeStrongInterface(parcel, request);
        transactAndRecycle(26, parcel);
    }

    @Override
    public final void onDataReady(final RegisterRequest request) throws RemoteException {
        Parcel parcel = obtainRequest();
        // Same shape as onReady, with a RegisterRequest under code 25.
        ParcelUtils.writeStrongInterface(parcel, request);
        transactAndRecycle(25, parcel);
    }

    @Override
    public final void onMessage(DataCallback callback) throws RemoteException {
        Parcel parcel = obtainRequest();
        // Sends the DataCallback as an interface under code 21; nothing is read back.
        ParcelUtils.writeStrongInterface(parcel, callback);
        transactAndRecycle(21, parcel);
    }

    @Override
    public final void onBuffer(ParcelCallback callback) throws RemoteException {
        Parcel parcel = obtainRequest();
        // Code 32 carries a ParcelCallback in the same way.
        ParcelUtils.writeStrongInterface(parcel, callback);
        transactAndRecycle(32, parcel);
    }

    @Override
    public final boolean handleBundle(Bundle bundle) throws RemoteException {
        Parcel parcel = obtainRequest();
        // The Bundle is written with ParcelUtils.writeParcelable before the call under code 16.
        ParcelUtils.writeParcelable(parcel, bundle);
        Parcel out = transactForResult(16, parcel);
        // Any nonzero int in the reply reads as true, so 0 is false and both 1 and -1 are true.
        boolean z = out.readInt() != 0;
        out.recycle();
        return z;
    }

    @Override
    public final boolean isActive() throws RemoteException {
        // No arguments: an empty request goes out under code 30, and the reply is decoded by
        // ParcelUtils.readBoolean.
        Parcel parcel = transactForResult(30, obtainRequest());
        boolean result = ParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final String getBreakMessage() throws RemoteException {
        Parcel parcel = transactForResult(6, obtainRequest());
        // The reply holds a single string, which readString returns as null if null was written.
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final RemotePlayer getCaseInfo() throws RemoteException {
        Parcel parcel = transactForResult(29, obtainRequest());
        RemotePlayer mediaContent;
        IBinder binder = parcel.readStrongBinder();
        // A null binder in the reply maps to null instead of a proxy.
        if (binder == null) {
            mediaContent = null;
        } else {
            // queryLocalInterface returns the object itself when the binder lives in this process;
            // otherwise a MediaContentProxy wraps the remote binder.
            IInterface localInterface =
                    binder.queryLocalInterface(
                            "com.google.android.gms.ads.internal.formats.client.IMediaContent");
            mediaContent =
                    localInterface instanceof RemotePlayer
                            ? (RemotePlayer) localInterface
                            : new MediaContentProxy(binder);
        }
        // The reply is recycled only after the binder has been read from it.
        parcel.recycle();
        return mediaContent;
    }

    @Override
    public final String getCatchMessage() throws RemoteException {
        // The reply to code 4 is read as one string.
        Parcel parcel = transactForResult(4, obtainRequest());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final WrappedObject getClassInfo() throws RemoteException {
        // The reply parcel goes straight to StringUtil.readWrappedObject, which reads the result
        // from it.
        return StringUtil.readWrappedObject(transactForResult(18, obtainRequest()));
    }

    @Override
    public final String getConstName() throws RemoteException {
        // The reply to code 2 is read as one string.
        Parcel parcel = transactForResult(2, obtainRequest());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final void onDataBundle(Bundle bundle) throws RemoteException {
        Parcel parcel = obtainRequest();
        // Sends the Bundle one way under code 15.
        ParcelUtils.writeParcelable(parcel, bundle);
        transactAndRecycle(15, parcel);
    }

    @Override
    public final NativeImage getElseInfo() throws RemoteException {
        Parcel parcel = transactForResult(5, obtainRequest());
        NativeImage nativeAdImage;
        // A null binder gives null. A binder in this process is used as a NativeImage directly;
        // any other binder is wrapped in NativeImageProxy.
        IBinder binder = parcel.readStrongBinder();
        if (binder == null) {
            nativeAdImage = null;
        } else {
            IInterface localInterface =
                    binder.queryLocalInterface(
                            "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
            nativeAdImage =
                    localInterface instanceof NativeImage
                            ? (NativeImage) localInterface
                            : new NativeImageProxy(binder);
        }
        parcel.recycle();
        return nativeAdImage;
    }

    @Override
    public final void disconnect() throws RemoteException {
        // One-way call with no arguments under code 28.
        transactAndRecycle(28, obtainRequest());
    }

    @Override
    public final Bundle getForBundle() throws RemoteException {
        Parcel parcel = transactForResult(20, obtainRequest());
        // Bundle.CREATOR rebuilds the Bundle from the reply.
        Bundle bundle = (Bundle) ParcelUtils.createParcelable(parcel, Bundle.CREATOR);
        parcel.recycle();
        return bundle;
    }

    @Override
    public final void refresh() throws RemoteException {
        // One-way call with no arguments under code 27.
        transactAndRecycle(27, obtainRequest());
    }

    @Override
    public final WrappedObject getGotoInfo() throws RemoteException {
        // Read like getClassInfo, but under code 19.
        return StringUtil.readWrappedObject(transactForResult(19, obtainRequest()));
    }

    @Override
    public final boolean isInitialized() throws RemoteException {
        // Boolean reply to code 24, decoded as in isActive.
        Parcel parcel = transactForResult(24, obtainRequest());
        boolean result = ParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final double getIfValue() throws RemoteException {
        Parcel parcel = transactForResult(8, obtainRequest());
        // The reply holds a single double.
        double readDouble = parcel.readDouble();
        parcel.recycle();
        return readDouble;
    }

    @Override
    public final String getImportName() throws RemoteException {
        // The reply to code 10 is read as one string.
        Parcel parcel = transactForResult(10, obtainRequest());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final String getNativeName() throws RemoteException {
        // The reply to code 12 is read as one string.
        Parcel parcel = transactForResult(12, obtainRequest());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final IMediaService getNewInfo() throws RemoteException {
        Parcel parcel = transactForResult(11, obtainRequest());
        // VideoControllerStub.asInterface converts the binder from the reply into the service
        // interface.
        IMediaService mediaService = VideoControllerStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return mediaService;
    }

    @Override
    public final void finishReturn() throws RemoteException {
        // One-way call with no arguments under code 22.
        transactAndRecycle(22, obtainRequest());
    }

    @Override
    public final void resetStatic() throws RemoteException {
        // One-way call with no arguments under code 13.
        transactAndRecycle(13, obtainRequest());
    }

    @Override
    public final String getThisName() throws RemoteException {
        // The reply to code 7 is read as one string.
        Parcel parcel = transactForResult(7, obtainRequest());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final List getThrowList() throws RemoteException {
        Parcel parcel = transactForResult(3, obtainRequest());
        // List elements are unmarshalled with ParcelUtils.classLoader, which must be able to load
        // every element class in the reply.
        ArrayList arrayList = parcel.readArrayList(ParcelUtils.classLoader);
        parcel.recycle();
        return arrayList;
    }

    @Override
    public final String getThrowsName() throws RemoteException {
        // The reply to code 9 is read as one string.
        Parcel parcel = transactForResult(9, obtainRequest());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final IVersionInfo getTryInfo() throws RemoteException {
        Parcel parcel = transactForResult(14, obtainRequest());
        IVersionInfo attributionInfo;
        // A null binder gives null. A binder in this process is used as IVersionInfo directly; any
        // other binder is wrapped in AttributionInfoStub.
        IBinder binder = parcel.readStrongBinder();
        if (binder == null) {
            attributionInfo = null;
        } else {
            IInterface localInterface =
                    binder.queryLocalInterface(
                            "com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
            attributionInfo =
                    localInterface instanceof IVersionInfo
                            ? (IVersionInfo) localInterface
                            : new AttributionInfoStub(binder);
        }
        parcel.recycle();
        return attributionInfo;
    }

    @Override
    public final void onVersionBundle(Bundle bundle) throws RemoteException {
        Parcel parcel = obtainRequest();
        // Sends the Bundle one way under code 17.
        ParcelUtils.writeParcelable(parcel, bundle);
        transactAndRecycle(17, parcel);
    }

    @Override
    public final List getWhileList() throws RemoteException {
        Parcel parcel = transactForResult(23, obtainRequest());
        // Read the same way as getThrowList, but under code 23.
        ArrayList arrayList = parcel.readArrayList(ParcelUtils.classLoader);
        parcel.recycle();
        return arrayList;
    }

    @Override
    public final AdSignalsService getSessionInfo() throws RemoteException {
        Parcel parcel = transactForResult(31, obtainRequest());
        AdSignalsService signalsService;
        // AdSignalsServiceStub.asInterface converts the binder from the reply.
        signalsService = AdSignalsServiceStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return signalsService;
    }

}
