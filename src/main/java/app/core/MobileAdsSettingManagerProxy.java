/*
 * Client-side proxy that turns each service method into a binder transaction on the wrapped
 * IBinder. Each call starts from obtainRequest, writes its arguments in order and sends a fixed
 * transaction code. Methods with no result use transactAndRecycle; getters use transactForResult,
 * read the reply, then recycle that parcel themselves. Codes and argument order must match the
 * receiving side exactly, since parcel fields are read positionally.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsSettingManagerProxy extends BinderProxy implements IAdsService {
    public MobileAdsSettingManagerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final void initializeWithListener(TaskResult listener, String initializationId) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequest();
        // The listener is written before the id, and the receiver must read them in that same
        // order.
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, listener);
        obtainAndWriteInterfaceToken.writeString(initializationId);
        transactAndRecycle(5, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void initializeAds() throws RemoteException {
        // Code 1 sends nothing beyond what obtainRequest writes.
        transactAndRecycle(1, obtainRequest());
    }

    @Override
    public final void setPluginName(String pluginName) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequest();
        obtainAndWriteInterfaceToken.writeString(pluginName);
        transactAndRecycle(10, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setPluginCallback(String major, TaskResult missingDialogListener) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequest();
        obtainAndWriteInterfaceToken.writeString(null);
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, missingDialogListener);
        transactAndRecycle(6, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setDebugPassword(String major) throws RemoteException {
        throw null;
    }

    @Override
    public final void setVideoOptions(AuthService videoOptionsParcel) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequest();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, videoOptionsParcel);
        transactAndRecycle(11, obtainAndWriteInterfaceToken);
    }

    /**
     * Volume goes out with writeFloat under code 2; getAppVolume reads a float back under code 7.
     */
    @Override
    public final void setAppVolume(float volume) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequest();
        obtainAndWriteInterfaceToken.writeFloat(volume);
        transactAndRecycle(2, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setAppMuted(boolean muted) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequest();
        int i = ParcelUtils.FLAG_DEFAULT;
        // Booleans are sent as ints, 1 for true and 0 for false; setVideoMuted uses the same
        // encoding under code 17.
        obtainAndWriteInterfaceToken.writeInt(muted ? 1 : 0);
        transactAndRecycle(4, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setVideoMuted(boolean muted) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequest();
        int i = ParcelUtils.FLAG_DEFAULT;
        obtainAndWriteInterfaceToken.writeInt(muted ? 1 : 0);
        transactAndRecycle(17, obtainAndWriteInterfaceToken);
    }

    @Override
    public final String getVersionString() throws RemoteException {
        // The reply parcel returned here belongs to the caller, so the string is copied into a
        // local before the parcel is recycled.
        Parcel transactAndReadException = transactForResult(9, obtainRequest());
        String readString = transactAndReadException.readString();
        transactAndReadException.recycle();
        return readString;
    }

    @Override
    public final float getAppVolume() throws RemoteException {
        Parcel transactAndReadException = transactForResult(7, obtainRequest());
        float readFloat = transactAndReadException.readFloat();
        transactAndReadException.recycle();
        return readFloat;
    }

    @Override
    public final List getAppRequestConfigs() throws RemoteException {
        Parcel transactAndReadException = transactForResult(13, obtainRequest());
        // Builds a new list of AdapterStatusParcel entries from the reply with that type's
        // CREATOR, so the list stays valid after the parcel is recycled.
        ArrayList createTypedArrayList = transactAndReadException.createTypedArrayList(AdapterStatusParcel.CREATOR);
        transactAndReadException.recycle();
        return createTypedArrayList;
    }

    @Override
    public final boolean isTestDeviceEnabled() throws RemoteException {
        Parcel transactAndReadException = transactForResult(8, obtainRequest());
        // The reply boolean is decoded through ParcelUtils.readBoolean rather than read as a raw
        // int.
        boolean result = ParcelUtils.readBoolean(transactAndReadException);
        transactAndReadException.recycle();
        return result;
    }

    @Override
    public final void openAdInspector() throws RemoteException {
        transactAndRecycle(15, obtainRequest());
    }

    @Override
    public final void setAppSettings(AppSettingsParcel appSettingsParcel) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequest();
        // Uses writeTypedParcelable rather than writeParcelable like the other setters, so the
        // receiving side must read it the same way.
        ParcelUtils.writeTypedParcelable(obtainAndWriteInterfaceToken, appSettingsParcel);
        transactAndRecycle(14, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setRequestConfiguration(ResultListener8 requestConfiguration) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequest();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, requestConfiguration);
        transactAndRecycle(12, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setAdInspectorListener(AdResponseListener adResponseListener) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequest();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, adResponseListener);
        transactAndRecycle(16, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setUserId(String userId) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequest();
        obtainAndWriteInterfaceToken.writeString(userId);
        transactAndRecycle(18, obtainAndWriteInterfaceToken);
    }
}
