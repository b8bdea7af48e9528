package app.core;

import android.os.Binder;
import android.os.RemoteException;

import java.util.List;

/**
 * Stand-in for the Mobile Ads SDK's binder stub of the settings manager interface: the calls the
 * settings manager serves. No other process calls it here, so no transaction is unmarshalled.
 */
public abstract class SettingsManagerStub extends Binder {
    /**
     * Without an onTransact override, Binder answers only its own built-in codes and returns false
     * for the rest, where an AIDL stub dispatches them.
     */
    public abstract void setAppVersion(String appVersion);

    public abstract void openDebugMenu(ObjectWrapper wrappedContext, String cuiId);

    public abstract void openAdInspector(String cuiId);

    public abstract void addListener(ResultListener8 listener) throws RemoteException;

    public abstract void setPlugin(AdResponseListener responseListener) throws RemoteException;

    public abstract void requestFirstAdCheck(AppSettingsParcel result) throws RemoteException;

    public abstract void openAdViewer(String cuiId, ObjectWrapper viewerCui);

    public abstract void setVolume(float volume);

    public abstract void initialize();

    public abstract void setFeatureRequest(AuthService result) throws RemoteException;

    public abstract String getVersionString();

    public abstract float getVolume();

    public abstract void setPluginName(String pluginName);

    public abstract void setMuted(boolean muted);

    public abstract void setPaidOptionEnabled(boolean result) throws RemoteException;

    public abstract void stop();

    public abstract boolean isInitialized();

    public abstract List getAdapterStatusList() throws RemoteException;
}
