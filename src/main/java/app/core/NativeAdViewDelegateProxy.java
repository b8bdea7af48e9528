/*
 * Client-side binder proxy. Each method builds a request parcel, writes its arguments in a fixed
 * order and sends it under a fixed transaction code, so codes and argument order must match what
 * the remote side reads. Only getAppInstanceId reads a reply; the other methods return nothing.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeAdViewDelegateProxy extends RemoteProxy implements ClientInterface {
    public NativeAdViewDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

    @Override
    public final void setUserProperty(String name, ObjectHandle value)
            throws RemoteException {
        // Code 1 carries the name string, then the handle.
        Parcel data = obtainRequest();
        data.writeString(name);
        ParcelUtils.writeValue(data, value);
        transactAndRecycle(1, data);
    }

    @Override
    public final void registerListener(ObjectHandle lifecycleCallback)
            throws RemoteException {
        Parcel data = obtainRequest();
        ParcelUtils.writeValue(data, lifecycleCallback);
        // Code 6 here and code 7 in unregisterListener each carry a single lifecycle-callback
        // handle.
        transactAndRecycle(6, data);
    }

    @Override
    public final void setConsent(ObjectHandle bundle, int selectedConsentMode) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelUtils.writeValue(data, bundle);
        // Code 5 expects the bundle handle before the int mode.
        data.writeInt(selectedConsentMode);
        transactAndRecycle(5, data);
    }

    @Override
    public final void unregisterListener(ObjectHandle activityLifecycleCallbacks)
            throws RemoteException {
        Parcel data = obtainRequest();
        ParcelUtils.writeValue(data, activityLifecycleCallbacks);
        transactAndRecycle(7, data);
    }

    @Override
    public final void setEventInterceptor(RemotePlayer interceptor)
            throws RemoteException {
        Parcel data = obtainRequest();
        ParcelUtils.writeValue(data, interceptor);
        transactAndRecycle(8, data);
    }

    @Override
    public final ObjectHandle getAppInstanceId(String key)
            throws RemoteException {
        Parcel data = obtainRequest();
        data.writeString(key);
        // Code 2 is the only call whose reply parcel is read; StringUtil.readObjectWrapper turns
        // it back into an ObjectHandle.
        return (ObjectHandle) StringUtil.readObjectWrapper(transactForResult(2, data));
    }

    @Override
    public final void onActivityStarted(ObjectHandle wrapper) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelUtils.writeValue(data, wrapper);
        transactAndRecycle(9, data);
    }

    @Override
    public final void onActivityStopped(ObjectHandle wrapper) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelUtils.writeValue(data, wrapper);
        transactAndRecycle(3, data);
    }

    @Override
    public final void resetAnalyticsData()
            throws RemoteException {
        // Code 4 sends a request with no arguments written.
        transactAndRecycle(4, obtainRequest());
    }
}
