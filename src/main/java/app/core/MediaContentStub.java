/*
 * Binder stub for the IMediaContent interface. handleTransaction maps transaction codes 2 to 10
 * onto the abstract media getters and setters of RemotePlayer, reads arguments from the request
 * parcel and writes results to the reply parcel. Each handled code writes the no-exception header
 * before any result, and unknown codes return false.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MediaContentStub extends InterfaceBinderStub implements RemotePlayer {
    /**
     * The descriptor string names the interface this stub answers for.
     */
    public MediaContentStub() {
        super("com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }

    /**
     * Booleans are written as int 1 or 0, and object results go through
     * ParcelUtils.writeParcelable.
     */
    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 2:
                float duration = getDuration();
                parcel2.writeNoException();
                parcel2.writeFloat(duration);
                return true;
            case 3:
                // The surface arrives as a strong binder and is wrapped through
                // ObjectWrapper.Stub.asInterface before setSurface.
                ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtils.enforceInterface(parcel);
                setSurface(asInterface);
                parcel2.writeNoException();
                return true;
            case 4:
                ObjectWrapper surface = getSurface();
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, surface);
                return true;
            case 5:
                float volume = getVolume();
                parcel2.writeNoException();
                parcel2.writeFloat(volume);
                return true;
            case 6:
                float currentTime = getCurrentTime();
                parcel2.writeNoException();
                parcel2.writeFloat(currentTime);
                return true;
            case 7:
                IMediaService metadata = getMetadata();
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, metadata);
                return true;
            case 8:
                boolean isLooping = isLooping();
                parcel2.writeNoException();
                int i3 = ParcelUtils.parcelFlags;
                parcel2.writeInt(isLooping ? 1 : 0);
                return true;
            case 9:
                IBinder readStrongBinder = parcel.readStrongBinder();
                MediaContentChangedListener mediaContentChangedListener;
                // A null binder clears the callback with a null listener.
                if (readStrongBinder == null) {
                    mediaContentChangedListener = null;
                } else {
                    // queryLocalInterface returns the in-process implementation when caller and
                    // stub share a process; otherwise the binder is wrapped in a
                    // MediaContentChangedListener proxy.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
                    mediaContentChangedListener = queryLocalInterface instanceof MediaContentChangedListener ? (MediaContentChangedListener) queryLocalInterface : new MediaContentChangedListener(readStrongBinder);
                }
                ParcelUtils.enforceInterface(parcel);
                setCallback(mediaContentChangedListener);
                parcel2.writeNoException();
                return true;
            case 10:
                boolean isPlaying = isPlaying();
                parcel2.writeNoException();
                int i4 = ParcelUtils.parcelFlags;
                parcel2.writeInt(isPlaying ? 1 : 0);
                return true;
            // Unknown codes return false and leave the reply untouched.
            default:
                return false;
        }
    }
}
