// Stand-in for a Mobile Ads SDK internal: the base of a remote interface proxy, the same as RemoteProxy.
package app.core;

import android.os.IBinder;
import android.os.RemoteException;
import java.util.List;

/**
 * Every method here has an empty body or returns a fixed null, zero or false, whereas a binder
 * proxy sends each call to the remote service and returns its reply.
 */
public class BinderProxy extends RemoteProxy {
    public BinderProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    /** A proxy read back from a parcel, whose interface name is not known. */
    public BinderProxy(IBinder binder) {
        this(binder, null);
    }

    public void initializeWithListener(TaskResult listener, String initializationId) throws RemoteException {
    }

    public void initializeAds() throws RemoteException {
    }

    public void setPluginName(String pluginName) throws RemoteException {
    }

    public void setPluginCallback(String major, TaskResult missingDialogListener) throws RemoteException {
    }

    public void setDebugPassword(String major) throws RemoteException {
    }

    public void setVideoOptions(AuthService videoOptionsParcel) throws RemoteException {
    }

    public void setAppVolume(float volume) throws RemoteException {
    }

    public void setAppMuted(boolean muted) throws RemoteException {
    }

    public void setVideoMuted(boolean muted) throws RemoteException {
    }

    public float getAppVolume() throws RemoteException {
        return 0;
    }

    public List getAppRequestConfigs() throws RemoteException {
        return null;
    }

    public boolean isTestDeviceEnabled() throws RemoteException {
        return false;
    }

    public void openAdInspector() throws RemoteException {
    }

    public void setRequestConfiguration(ResultListener8 requestConfiguration) throws RemoteException {
    }

    public void setAdInspectorListener(AdResponseListener adResponseListener) throws RemoteException {
    }

    public void setUserId(String userId) throws RemoteException {
    }

    public void notifyDone() throws RemoteException {
    }

    public IIntentCallback dispatch(TaskResult taskResult, AuthService authService, int adWidth) throws RemoteException {
        return null;
    }
}
