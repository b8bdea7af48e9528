package app.core;

import android.os.RemoteException;

// Stand-in for a Mobile Ads SDK internal: the binder stub of the signals service; one call per request form.
public abstract class SignalsStub {
    public abstract void requestSignals(HttpRequestParcel params, ResponseCallback callback) throws RemoteException;

    public abstract void requestSignalsWithCallback(ConfigValue4 configValue, ResponseCallback callback) throws RemoteException;
}
