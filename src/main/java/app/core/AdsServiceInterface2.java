/*
 * Declares a binder-based service interface with setters that register listeners, options and
 * configuration, plus two load calls and one getter that returns a CameraCallbackService. Every
 * method can throw RemoteException, so each caller must handle a failed cross-process call.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdsServiceInterface2 extends IInterface {
    void setInitListener(CorrelationIdProviderProxy listener) throws RemoteException;
    void loadAd(DataCallback pointer, AdSizeSpec id) throws RemoteException;
    void setVideoListener(ResultListener6 listener) throws RemoteException;
    void setClientOptions(ServiceCallback2 options) throws RemoteException;
    void setVersionInfo(InstreamAdConfiguration configuration) throws RemoteException;
    void setSettings(AdViewOptions options) throws RemoteException;
    void setCallback(AdLoaderCallback callback) throws RemoteException;
    void setAdOptions(AdContentInfo info) throws RemoteException;
    CameraCallbackService getAdSettings() throws RemoteException;
    /**
     * Only this load call takes an ad unit id string; its other two arguments are callback
     * objects.
     */
    void loadNativeAd(String adUnitId, ResultCallback14 pointer, NativeAdCallback id) throws RemoteException;
    void setAdInfo(AdInfoListener pointer) throws RemoteException;
    void setRequestConfig(ResultCallback5 pointer) throws RemoteException;
    void setEventListener(RemoteCallbackListener id) throws RemoteException;
}
