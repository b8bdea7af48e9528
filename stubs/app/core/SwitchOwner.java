/*
 * Stores the six constructor arguments and otherwise answers with fixed values. The only getter
 * that returns a stored value is getAdUnitId, which gives the adUnitId from construction, and
 * setAdUnitId leaves that value unchanged. The other getters return null or false, the remaining
 * methods do nothing, and currentLoader is never set in this class.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Stand-in for the Mobile Ads SDK's ad manager that switches between the loaders of one ad unit:
 * it keeps the loader in use and its event dispatcher, and loads, shows and reports nothing.
 */
public final class SwitchOwner implements AdUnit {
    public final Config4 host;
    public final Context context;
    public final String adUnitId;
    public final AdRequestLoader loader;
    public final CallbackDispatcher2 dispatcher;
    public final ConfigSource configSource;
    public AdLoader currentLoader;

    public SwitchOwner(Config4 host, Context context, String adUnitId, AdRequestLoader loader,
            CallbackDispatcher2 dispatcher, ConfigSource configSource) {
        this.host = host;
        this.context = context;
        this.adUnitId = adUnitId;
        this.loader = loader;
        this.dispatcher = dispatcher;
        this.configSource = configSource;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void setRemoteCallback2(RemoteCallback2 callback) {
    }

    @Override
    public void setCallback(RemoteCallback7 callback) {
    }

    @Override
    public void loadAd(AdRequestParcel2 adRequestParcel, LoadCallback callback) {
    }

    @Override
    public void setRemoteCallback(RemoteCallback6 callback) {
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public void setAppOpenAdOptions(AppOpenAdOptionsParcel options) {
    }

    @Override
    public void setTestCallback(TestResultCallback callback) {
    }

    @Override
    public void setVideoOptions(VideoOptionsParcel options) {
    }

    @Override
    public boolean canLoad(AdRequestParcel2 adRequestParcel) {
        return false;
    }

    @Override
    public void setRewardCallback(IRewardCallback rewardCallback) {
    }

    @Override
    public void setListener(RemoteCallbackListener listener) {
    }

    @Override
    public void setStorageService(StorageService storageService) {
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void setAdUnitId(String adUnitId) {
    }

    @Override
    public void setParcelCallback(ParcelCallback cb) {
    }

    @Override
    public void setAdSize(AdSize adSize) {
    }

    @Override
    public RemoteCallback6 getInternalListener() {
        return null;
    }

    @Override
    public void setConfigParcel(ConfigParcel value) {
    }

    @Override
    public AdSignalsService getAdSignals() {
        return null;
    }

    @Override
    public void setObjectWrapper(ObjectWrapper objectWrapper) {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void setCustomData(String customData) {
    }

    @Override
    public IMediaService getMediaService() {
        return null;
    }

    @Override
    public void setGpsInfo(GpsInfo value) {
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public void setImmersive(boolean mode) {
    }

    @Override
    public void setCorrelationIdProvider(CorrelationIdProviderProxy provider) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void setServiceInterface(ServiceInterface5 handle) {
    }

    @Override
    public void initialize(ServiceInterface serviceInterface, String str) {
    }

    @Override
    public String getMediationId() {
        return null;
    }

    @Override
    public void resume() {
    }

    @Override
    public void setMuted(boolean muted) {
    }

    @Override
    public void show() {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public ObjectWrapper getObjectWrapper() {
        return null;
    }

    @Override
    public String getVersionString() {
        return null;
    }

    @Override
    public RemoteCallbackListener getListener() {
        return null;
    }

    @Override
    public Bundle getExtras() {
        return null;
    }

    @Override
    public AdSize getAdSize() {
        return null;
    }
}
