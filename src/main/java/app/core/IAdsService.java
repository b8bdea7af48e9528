/*
 * Binder interface to a remote ads service, in which every method is an IPC call that throws
 * RemoteException when the remote side fails. It covers initialization with or without a listener,
 * app-wide volume and mute settings, plugin, debug and user-id options, video options, request
 * configuration, app settings and the ad inspector. It also answers queries for version, volume,
 * test-device state and request configurations.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IAdsService extends IInterface {

	void initializeWithListener(TaskResult listener, String initializationId) throws RemoteException;

	void initializeAds() throws RemoteException;

	void setPluginName(String pluginName) throws RemoteException;

	void setPluginCallback(String major, TaskResult missingDialogListener) throws RemoteException;

	void setDebugPassword(String major) throws RemoteException;

	void setVideoOptions(AuthService videoOptionsParcel) throws RemoteException;

	void setAppVolume(float volume) throws RemoteException;

	void setAppMuted(boolean muted) throws RemoteException;

	void setVideoMuted(boolean muted) throws RemoteException;

	String getVersionString() throws RemoteException;

	float getAppVolume() throws RemoteException;

	/**
	 * Returns a raw List, so this signature fixes no element type.
	 */
	List getAppRequestConfigs() throws RemoteException;

	boolean isTestDeviceEnabled() throws RemoteException;

	void openAdInspector() throws RemoteException;

	void setAppSettings(AppSettingsParcel appSettingsParcel) throws RemoteException;

	void setRequestConfiguration(ResultListener8 requestConfiguration) throws RemoteException;

	void setAdInspectorListener(AdResponseListener adResponseListener) throws RemoteException;

	void setUserId(String userId) throws RemoteException;
}//end of IAdsService
