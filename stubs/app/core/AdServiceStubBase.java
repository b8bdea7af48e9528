// Stand-in for a Mobile Ads SDK internal: the ad service stub base.
package app.core;

import android.os.RemoteException;

public class AdServiceStubBase {
    public void setServiceCallback(ServiceCallback2 sessionInfo) throws RemoteException {
    }

    public CameraCallbackService createLoader() throws RemoteException {
        return null;
    }

    public void setDataCallback(DataCallback adManagerCreator, AdSizeConfig adSize) throws RemoteException {
    }

    public void setContentInfo(ContentInfo contentInfo) throws RemoteException {
    }

    public void setCorrelationIdProvider(CorrelationIdProviderProxy adManagerCreator) throws RemoteException {
    }

    public void addCallbacks(String rewardedVideoAdCreator, ResultCallback14 versionInfoParcel, SecondaryCallback adManagerCreator) throws RemoteException {
    }

    public void setListener(RemoteCallbackListener listener) throws RemoteException {
    }

    public void setResultCallback(ResultCallback5 adManagerCreator) throws RemoteException {
    }

    public void setInstreamAdConfiguration(InstreamAdConfiguration adManagerCreator) throws RemoteException {
    }

    public void setAdOptions(AdOptionsParcel publisherAdViewOptionsParcel) throws RemoteException {
    }

    public void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptionsParcel) throws RemoteException {
    }

    public void setEventCallback(EventCallback adManagerCreator) throws RemoteException {
    }

    public void setResultListener(ResultListener6 adManagerCreator) throws RemoteException {
    }

    public void setHeaders(RequestHeaders headers) {
    }

    public void setPayload(DataCallback payload, AdSize adSize) {
    }

    public void setFilter(ResultListener6 filter) {
    }

    public void setPaging(ServiceCallback2 paging) {
    }

    public void setCredentials(InstreamAdConfiguration credentials) {
    }

    public void setSource(PublisherAdViewOptions source) {
    }

    public void setTarget(TargetViewOptions target) {
    }

    public void setCallback(ContentInfo callback) {
    }

    public CameraCallbackService build() {
        return null;
    }

    public void addParameter(String key, ServicePair parameter, AdView fallback) {
    }

    public void setExtras(ResultCallback5 extras) {
    }

    public void setRange(AdConfig range) {
    }

    public void setListenerSink(RemoteCallbackListener listener_sink) {
    }
}
