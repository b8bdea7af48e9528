/*
 * Binder stub for the IVideoController interface. asInterface turns an IBinder into an
 * IMediaService, using a same-process object when one is found and otherwise wrapping the binder
 * in a proxy. handleTransaction decodes transaction codes 1 to 13 into calls on the abstract
 * playback, state and callback methods, then writes a no-exception marker and any result to the
 * reply parcel. Subclasses supply the controller behaviour itself.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class VideoControllerStub extends InterfaceBinderStub implements IMediaService {
    public VideoControllerStub() {
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    /**
     * A null binder returns null. A binder whose local interface is already an IMediaService is
     * returned as is, avoiding IPC; any other binder is wrapped in a VideoControllerProxy.
     */
    public static IMediaService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
        return queryLocalInterface instanceof IMediaService ? (IMediaService) queryLocalInterface : new VideoControllerProxy(iBinder);
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        VideoLifecycleCallbacks lifecycleCallbacks;
        switch (i) {
            case 1:
                play();
                parcel2.writeNoException();
                return true;
            case 2:
                pause();
                parcel2.writeNoException();
                return true;
            case 3:
                // The boolean argument is read and finishRead is called before setAutoPlay runs.
                // If setAutoPlay throws, no reply marker is written.
                boolean muted = ParcelUtils.readBoolean(parcel);
                ParcelUtils.finishRead(parcel);
                setAutoPlay(muted);
                parcel2.writeNoException();
                return true;
            case 4:
                boolean isMuted = isMuted();
                parcel2.writeNoException();
                int i3 = ParcelUtils.FLAGS;
                // Booleans go back as int 1 or 0; codes 10 and 12 follow the same rule.
                parcel2.writeInt(isMuted ? 1 : 0);
                return true;
            case 5:
                int currentPosition = getPlaybackState();
                parcel2.writeNoException();
                parcel2.writeInt(currentPosition);
                return true;
            case 6:
                float duration = getDuration();
                parcel2.writeNoException();
                // Float results for codes 6, 7 and 9 are written after the marker with writeFloat.
                parcel2.writeFloat(duration);
                return true;
            case 7:
                float aspectRatio = getAspectRatio();
                parcel2.writeNoException();
                parcel2.writeFloat(aspectRatio);
                return true;
            case 8:
                IBinder readStrongBinder = parcel.readStrongBinder();
                // A null binder passes null to setCallback. Otherwise a same-process
                // VideoLifecycleCallbacks is used directly and a remote one is wrapped in a proxy,
                // mirroring asInterface.
                if (readStrongBinder == null) {
                    lifecycleCallbacks = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
                    lifecycleCallbacks = queryLocalInterface instanceof VideoLifecycleCallbacks ? (VideoLifecycleCallbacks) queryLocalInterface : new VideoLifecycleCallbacksProxy(readStrongBinder);
                }
                ParcelUtils.finishRead(parcel);
                setCallback(lifecycleCallbacks);
                parcel2.writeNoException();
                return true;
            case 9:
                float volume = getCurrentTime();
                parcel2.writeNoException();
                parcel2.writeFloat(volume);
                return true;
            case 10:
                boolean isCustomControlsEnabled = isCustomControlsEnabled();
                parcel2.writeNoException();
                int i4 = ParcelUtils.FLAGS;
                parcel2.writeInt(isCustomControlsEnabled ? 1 : 0);
                return true;
            case 11:
                AdResponseCallback videoLifecycleCallbacks = getCallback();
                parcel2.writeNoException();
                // Puts the current callback's binder into the reply through
                // ParcelUtils.writeBinder.
                ParcelUtils.writeBinder(parcel2, videoLifecycleCallbacks);
                return true;
            case 12:
                boolean isClickToExpandEnabled = isClickToExpandRequested();
                parcel2.writeNoException();
                int i5 = ParcelUtils.FLAGS;
                parcel2.writeInt(isClickToExpandEnabled ? 1 : 0);
                return true;
            case 13:
                stop();
                parcel2.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
