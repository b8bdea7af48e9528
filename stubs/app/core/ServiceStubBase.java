/*
 * Declares, with no bodies, the settings calls a subclass must supply: start-up, the version and
 * adapter list, app volume and mute, listeners, adapter options and disposal.
 */
package app.core;

import android.os.RemoteException;
import java.util.List;

// Stand-in for a Mobile Ads SDK internal: the binder stub of the ads settings service, implemented by a subclass.
public abstract class ServiceStubBase {
    public abstract void initialize() throws RemoteException;

    public abstract String getVersionString();

    public abstract List getAdapterList() throws RemoteException;

    public abstract void setAppMetadata(String value);

    public abstract void setPublisherId(String value) throws RemoteException;

    public abstract void setAppVolume(float volume) throws RemoteException;

    public abstract void setAppMuted(boolean muted) throws RemoteException;

    public abstract void setUserAgent(String value) throws RemoteException;

    public abstract boolean isAppMuted() throws RemoteException;

    public abstract float getAppVolume() throws RemoteException;

    public abstract void setInitListener(ResultListener8 listener) throws RemoteException;

    public abstract void setVideoListener(AdResponseListener listener);

    public abstract void setAdClickListener(AppSettingsParcel listener) throws RemoteException;

    public abstract void setAdapterInitOptions(String value, ObjectWrapper wrapper) throws RemoteException;

    public abstract void setMuted(boolean muted) throws RemoteException;

    public abstract void setAdapterOptions(ObjectWrapper wrapper, String value) throws RemoteException;

    public abstract void dispose();

    public abstract void setOnPaidEventListener(AuthService listener) throws RemoteException;
}
