/*
 * Binder-style interface to a remote service. Its getters return ids, strings, a score, wrapped
 * objects, purchase history, extras and nested service interfaces, while isAllowed, onEvent and
 * onResult send Bundles across. Every method declares RemoteException, so callers have to handle a
 * failed transaction or a dead remote process. As an IInterface, each implementation also supplies
 * asBinder.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteBundleService extends IInterface {
public abstract void disconnect() throws RemoteException;

public abstract String getAppId() throws RemoteException;

public abstract String getInstallerId() throws RemoteException;

public abstract NativeImage getAdInfo() throws RemoteException;

public abstract ObjectWrapper getLogger() throws RemoteException;

public abstract List getPurchaseHistory() throws RemoteException;

public abstract Bundle getExtras() throws RemoteException;

public abstract IMediaService getConfig() throws RemoteException;

public abstract String getPackageName() throws RemoteException;

public abstract String getSessionId() throws RemoteException;

public abstract IVersionInfo getMeasurement() throws RemoteException;

public abstract ObjectWrapper getCallbackLogger() throws RemoteException;

public abstract String getToken() throws RemoteException;

public abstract String getVersion() throws RemoteException;

public abstract double getScore() throws RemoteException;

public abstract boolean isAllowed(Bundle Bundle) throws RemoteException;

public abstract void onEvent(Bundle Bundle) throws RemoteException;

public abstract void onResult(Bundle Bundle) throws RemoteException;

}
