/*
 * Implements the ad-service binder interface as a near no-op stub. Every setter except setListener
 * ignores its arguments and returns at once. setListener keeps the callback in a public field, and
 * createLoader hands out a new StubAdLoader built with this instance. The only configuration a
 * caller can read back is the listener.
 */
package app.core;

import android.os.RemoteException;

public final class AdListenerStub extends AdServiceStubBase {
    /**
     * Holds the last listener passed to setListener. It is null until that call is made, and each
     * later call replaces it.
     */
    public RemoteCallbackListener listener;

    @Override
    public final void setServiceCallback(ServiceCallback2 sessionInfo) throws RemoteException {}

    @Override
    public final CameraCallbackService createLoader() throws RemoteException {
        // Each call builds a new loader and passes this stub to it.
        return new StubAdLoader(this);
    }

    @Override
    public final void setDataCallback(DataCallback adManagerCreator, AdSizeConfig adSize) throws RemoteException {}

    @Override
    public final void setContentInfo(ContentInfo contentInfo) throws RemoteException {}

    @Override
    public final void setCorrelationIdProvider(CorrelationIdProviderProxy adManagerCreator) throws RemoteException {}

    @Override
    public final void addCallbacks(String rewardedVideoAdCreator, ResultCallback14 versionInfoParcel, SecondaryCallback adManagerCreator) throws RemoteException {}

    @Override
    public final void setListener(RemoteCallbackListener listener) throws RemoteException {
        this.listener = listener;
    }

    @Override
    public final void setResultCallback(ResultCallback5 adManagerCreator) throws RemoteException {}

    @Override
    public final void setInstreamAdConfiguration(InstreamAdConfiguration adManagerCreator) throws RemoteException {}

    @Override
    public final void setAdOptions(AdOptionsParcel publisherAdViewOptionsParcel) throws RemoteException {}

    @Override
    public final void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptionsParcel) throws RemoteException {}

    @Override
    public final void setEventCallback(EventCallback adManagerCreator) throws RemoteException {}

    @Override
    public final void setResultListener(ResultListener6 adManagerCreator) throws RemoteException {}
}
