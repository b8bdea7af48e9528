/*
 * Declares the Binder-facing contract of an ad unit, extending IInterface so an implementation can
 * sit behind a Binder proxy in another process. Callers configure it with many setters for
 * callbacks, options and parcels, load an ad with an AdRequestParcel2 and a LoadCallback, and
 * check its state through isLoaded, isReady and canLoad. They then show it and manage its life
 * through pause, resume, stopLoading and destroy. Every method declares RemoteException, so each
 * call can fail on its own when the remote side is gone.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface AdUnit extends IInterface {
    void setRemoteCallback2(RemoteCallback2 callback) throws RemoteException;

    void setCallback(RemoteCallback7 callback) throws RemoteException;

    /**
     * canLoad accepts the same AdRequestParcel2 type that loadAd takes.
     */
    void loadAd(AdRequestParcel2 adRequestParcel, LoadCallback callback) throws RemoteException;

    void setRemoteCallback(RemoteCallback6 callback) throws RemoteException;

    boolean isLoaded() throws RemoteException;

    void setAppOpenAdOptions(AppOpenAdOptionsParcel options) throws RemoteException;

    void setTestCallback(TestResultCallback callback) throws RemoteException;

    void setVideoOptions(VideoOptionsParcel options) throws RemoteException;

    boolean canLoad(AdRequestParcel2 adRequestParcel) throws RemoteException;

    void setRewardCallback(IRewardCallback rewardCallback) throws RemoteException;

    void setListener(RemoteCallbackListener listener) throws RemoteException;

    void setStorageService(StorageService storageService) throws RemoteException;

    boolean isReady() throws RemoteException;

    void setAdUnitId(String adUnitId) throws RemoteException;

    void setParcelCallback(ParcelCallback cb) throws RemoteException;

    void setAdSize(AdSize adSize) throws RemoteException;

    /**
     * Returns the same RemoteCallback6 type that setRemoteCallback accepts.
     */
    RemoteCallback6 getInternalListener() throws RemoteException;

    void setConfigParcel(ConfigParcel value) throws RemoteException;

    AdSignalsService getAdSignals() throws RemoteException;

    void setObjectWrapper(ObjectWrapper objectWrapper) throws RemoteException;

    void destroy() throws RemoteException;

    void setCustomData(String customData) throws RemoteException;

    IMediaService getMediaService() throws RemoteException;

    void setGpsInfo(GpsInfo value) throws RemoteException;

    /**
     * Paired with setAdUnitId, as getAdSize, getListener and getObjectWrapper are paired with
     * their setters.
     */
    String getAdUnitId() throws RemoteException;

    void setImmersive(boolean mode) throws RemoteException;

    void setCorrelationIdProvider(CorrelationIdProviderProxy provider) throws RemoteException;

    void pause() throws RemoteException;

    void setServiceInterface(ServiceInterface5 handle) throws RemoteException;

    void initialize(ServiceInterface serviceInterface, String str) throws RemoteException;

    String getMediationId() throws RemoteException;

    void resume() throws RemoteException;

    void setMuted(boolean muted) throws RemoteException;

    void show() throws RemoteException;

    void stopLoading() throws RemoteException;

    ObjectWrapper getObjectWrapper() throws RemoteException;

    String getVersionString() throws RemoteException;

    RemoteCallbackListener getListener() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    AdSize getAdSize() throws RemoteException;
}
