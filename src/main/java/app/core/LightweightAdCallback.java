/*
 * Inert ad manager that answers a failed lite load with the logged error about missing or outdated
 * Google Play services. Every getter returns null, false or a new empty Bundle, and every void
 * method except setFullScreenCallback does nothing. The one active path is onLiteAdFailed, which
 * logs the error and posts a failure notice.
 */
package app.core;

import android.os.Bundle;

public final class LightweightAdCallback extends AdManagerStub {
    public RemoteCallbackListener fullScreenCallback;
    /**
     * Logs on the calling thread, then queues AdFailureNotifier on MobileAdsClient.mainHandler.
     * The notifier therefore runs later on that handler's thread, after this method has already
     * returned false.
     */
    @Override public final boolean onLiteAdFailed(AdRequestParcel2 adRequestParcel2) {
        DebugLog.logError(
                "This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        MobileAdsClient.mainHandler.post(new AdFailureNotifier(this));
        return false;
    }

    // Returns an empty bundle.
    @Override public final Bundle createBundle() {
        return new Bundle();
    }

    @Override public final RemoteResponseInfo getResponseHolder() {
        return null;
    }

    /**
     * Settings like this one are dropped: no setter in this class stores its argument except
     * setFullScreenCallback.
     */
    @Override public final void setGpsInfo(GpsInfo gpsInfo) { }

    @Override public final void setConfigurationListener(ConfigurationListener configurationListener) { }

    @Override public final void setMetadataListener(MetadataListener metadataListener) { }

    @Override public final EventListenerBinder getEventListenerBinder() {
        return null;
    }

    @Override public final void setProgressRequest(ProgressRequest progressRequest) { }

    @Override public final void setUserIdentifier(String str) { }

    @Override public final void resume() { }

    @Override public final void setRewardCallback(IRewardCallback rewardCallback) { }

    /**
     * Does nothing, so adLoadListener gets no callback from this class.
     */
    @Override public final void loadAdWithListener(AdRequestParcel2 adRequestParcel2, AdLoadListener adLoadListener) { }

    @Override public final AdSizeConfig getAdSizeConfig() {
        return null;
    }

    @Override public final void setAdSizeConfig(AdSizeConfig adSizeConfig) { }

    @Override public final void setRemoteCallback(RemoteCallback2 callback) { }

    @Override public final void pause() { }

    @Override public final AdResponse getAdResponse() {
        return null;
    }

    @Override public final void destroy() { }

    /**
     * Always false, as is isReady, because no load is ever started here.
     */
    @Override public final boolean isLoading() {
        return false;
    }

    @Override public final String getAdUnitName() {
        return null;
    }

    @Override public final void stopLoading() { }

    @Override public final void setTaskResult(TaskResult taskResult) { }

    @Override public final void setAdListener(RemoteCallback6 listener) { }

    @Override public final void setPurchaseListener(PurchaseListener purchaseListener) { }

    @Override public final void setVideoOptions(VideoOptionsParcel videoOptionsParcel) { }

    @Override public final void setEventListenerBinder(EventListenerBinder eventListenerBinder) { }

    @Override public final TaskResult getTaskResult() {
        return null;
    }

    @Override public final String getResponseId() {
        return null;
    }

    @Override public final void setRequestAgent(String str) { }

    @Override public final void setAppOpenAdOptions(AppOpenAdOptionsParcel appOpenAdOptionsParcel) { }

    @Override public final void setAuxiliaryService(ServiceInterface5 service) { }

    /**
     * Does nothing; there is no ad to show, and isReady reports false to match.
     */
    @Override public final void showInterstitial() { }

    @Override public final boolean isReady() {
        return false;
    }

    @Override public final void setCorrelationIdProvider(CorrelationIdProviderProxy provider) { }

    @Override public final void setServiceWithTag(ServiceInterface serviceInterface, String str) { }

    @Override public final void setManualImpressionsEnabled(boolean z) { }

    @Override public final void setImmersiveMode(boolean z) { }

    @Override public final String getAdapterName() {
        return null;
    }

    /**
     * Stores the callback in the public fullScreenCallback field, replacing any earlier one.
     */
    @Override public final void setFullScreenCallback(RemoteCallbackListener fullScreenCallback) {
        this.fullScreenCallback = fullScreenCallback;
    }

    @Override public final RemoteCallbackListener getFullScreenCallback() {
        return null;
    }
}
