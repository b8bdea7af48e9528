package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IAdsService extends IInterface {
	
	void setAdUnitId(String str) throws RemoteException;

	void start() throws RemoteException;

	void pause() throws RemoteException;

	void setAuthService(AuthService authService) throws RemoteException;

	void addResultListener(ResultListener8 resultListener) throws RemoteException;

	void setMuted(boolean z) throws RemoteException;

	void setVolume(float f) throws RemoteException;

	List getSignals() throws RemoteException;

	String getVersionString() throws RemoteException;

	void setAdResponseListener(AdResponseListener adResponse) throws RemoteException;

	void setContextAndAppId(ObjectWrapper objectWrapper, String str) throws RemoteException;

	void setAppSettings(AppSettingsParcel appSettingsParcel) throws RemoteException;

	boolean isPlaying() throws RemoteException;

	float getVolume() throws RemoteException;

	void setAppIdWithContext(String str, ObjectWrapper objectWrapper) throws RemoteException;

	void setPaused(boolean paused) throws RemoteException;

	void setAppId(String appId) throws RemoteException;

	void setMediationId(String str) throws RemoteException;
}//end of IAdsService
