// Stand-in for a Mobile Ads SDK internal: the base of a remote ad manager callback.
package app.core;

import android.os.Bundle;

/**
 * Declares every method as abstract with no body, so this stub keeps no state and each behavior
 * comes from a subclass, which must implement all of them.
 */
public abstract class AdManagerStub {
    public abstract boolean onLiteAdFailed(AdRequestParcel2 adRequestParcel2);
    public abstract Bundle createBundle();
    public abstract RemoteResponseInfo getResponseHolder();
    public abstract void setGpsInfo(GpsInfo gpsInfo);
    public abstract void setConfigurationListener(ConfigurationListener configurationListener);
    public abstract void setMetadataListener(MetadataListener metadataListener);
    public abstract EventListenerBinder getEventListenerBinder();
    public abstract void setProgressRequest(ProgressRequest progressRequest);
    public abstract void setUserIdentifier(String str);
    public abstract void resume();
    public abstract void setRewardCallback(IRewardCallback rewardCallback);
    public abstract void loadAdWithListener(AdRequestParcel2 adRequestParcel2, AdLoadListener adLoadListener);
    public abstract AdSizeConfig getAdSizeConfig();
    public abstract void setAdSizeConfig(AdSizeConfig adSizeConfig);
    public abstract void setRemoteCallback(RemoteCallback2 callback);
    public abstract void pause();
    public abstract AdResponse getAdResponse();
    public abstract void destroy();
    public abstract boolean isLoading();
    public abstract String getAdUnitName();
    public abstract void stopLoading();
    public abstract void setTaskResult(TaskResult taskResult);
    public abstract void setAdListener(RemoteCallback6 listener);
    public abstract void setPurchaseListener(PurchaseListener purchaseListener);
    public abstract void setVideoOptions(VideoOptionsParcel videoOptionsParcel);
    public abstract void setEventListenerBinder(EventListenerBinder eventListenerBinder);
    public abstract TaskResult getTaskResult();
    public abstract String getResponseId();
    public abstract void setRequestAgent(String str);
    public abstract void setAppOpenAdOptions(AppOpenAdOptionsParcel appOpenAdOptionsParcel);
    public abstract void setAuxiliaryService(ServiceInterface5 service);
    public abstract void showInterstitial();
    public abstract boolean isReady();
    public abstract void setCorrelationIdProvider(CorrelationIdProviderProxy provider);
    public abstract void setServiceWithTag(ServiceInterface serviceInterface, String str);
    public abstract void setManualImpressionsEnabled(boolean z);
    public abstract void setImmersiveMode(boolean z);
    public abstract String getAdapterName();
    public abstract void setFullScreenCallback(RemoteCallbackListener fullScreenCallback);
    public abstract RemoteCallbackListener getFullScreenCallback();
}
