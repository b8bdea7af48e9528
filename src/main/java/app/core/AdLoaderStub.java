/*
 * Receives incoming binder calls and maps each transaction code to one call on this object.
 * handleTransaction reads the arguments from the request parcel in a fixed order and invokes
 * onCapture, getSessionId, isOpen, getCameraId or onFrame. It then writes a no-exception marker,
 * followed by any return value, into the reply parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdLoaderStub extends InterfaceBinderStub implements CameraCallbackService {
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final boolean handleTransaction(int callId, Parcel in, Parcel out, int flags) throws RemoteException {
        // Codes 1 to 5 are handled and return true; any other code returns false, so the
        // transaction is reported as not handled here.
        switch (callId) {
            case 1:
                AdRequestParcel2 adRequestParcel2 = (AdRequestParcel2) ParcelUtils.readParcelable(in, AdRequestParcel2.CREATOR);
                ParcelUtils.checkNoDataLeft(in);
                onCapture(adRequestParcel2);
                out.writeNoException();
                return true;
            case 2:
                String sessionId = getSessionId();
                out.writeNoException();
                out.writeString(sessionId);
                return true;
            case 3:
                boolean isOpen = isOpen();
                out.writeNoException();
                int i = ParcelUtils.FLAG_DEFAULT;
                // The boolean crosses the binder as an int: 1 for true, 0 for false.
                out.writeInt(isOpen ? 1 : 0);
                return true;
            case 4:
                String cameraId = getCameraId();
                out.writeNoException();
                out.writeString(cameraId);
                return true;
            case 5:
                AdRequestParcel2 adRequestParcel22 = (AdRequestParcel2) ParcelUtils.readParcelable(in, AdRequestParcel2.CREATOR);
                // The int must be read after the parcelable because Parcel fields are read back in
                // the order they were written.
                int errorCode = in.readInt();
                ParcelUtils.checkNoDataLeft(in);
                onFrame(adRequestParcel22, errorCode);
                out.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
