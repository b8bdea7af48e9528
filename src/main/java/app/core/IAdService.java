/*
 * Declares a remote interface, extending IInterface, through which callers hand a service a
 * wrapped object, an AdRequestParcel2 request, a unit string and often a calling package and
 * RemoteAudioCallback listener, and query it for holders, bundles, flags and nested remote
 * objects. Every method is declared to throw RemoteException, so any call can fail in transport
 * and callers must handle that. The only method with a body is the default loadAd, which fails on
 * every call, so an implementation has to override it to load anything.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IAdService extends IInterface {

    void destroyAdView() throws RemoteException;

    void pauseAdView(ObjectWrapper wrapper) throws RemoteException;

    AdInfoHolder getAdInfo() throws RemoteException;

    /**
     * The fullest of the plain load forms: beyond wrapper, request and unit it carries the
     * caller's package and a listener, while loadAdWithListener, loadAdSafely, loadRewardedAd and
     * loadAppOpenAd share a four-argument form without the package.
     */
    void loadAdRequest(ObjectWrapper wrapper, AdRequestParcel2 adRequestParcel, final String unit, final String callingPackage,
                       final RemoteAudioCallback listener) throws RemoteException;

    boolean isLoading() throws RemoteException;

    NativeContentAdMapperProxy getDelegate() throws RemoteException;

    void initialize() throws RemoteException;

    void resume() throws RemoteException;

    void loadAdWithListener(ObjectWrapper wrapper, AdRequestParcel2 adRequestParcel, final String unit,
                             final RemoteAudioCallback listener) throws RemoteException;

    /**
     * Unlike the other load methods it takes NativeAdOptions and a calling package but no
     * listener, so no callback travels with this request.
     */
    void loadInterstitialAd(ObjectWrapper wrapper, AdRequestParcel2 adRequestParcel, final String unit,
                             NativeAdOptions nativeAdOptions, final String callingPackage) throws RemoteException;

    /**
     * Also carries a ContentInfo and a raw keyword List, whose element type this signature leaves
     * unconstrained.
     */
    void loadMultiAd(ObjectWrapper wrapper, AdRequestParcel2 adRequestParcel, final String unit,
                      final String callingPackage, final RemoteAudioCallback listener,
                      ContentInfo contentAttribution, final List keywords) throws RemoteException;

    void onDestroyed(ObjectWrapper holder) throws RemoteException;

    void setImmersiveMode(final boolean immersiveMode) throws RemoteException;

    RemoteStatusService getVideoController() throws RemoteException;

    /**
     * One of three methods that also pass an AdSize, with showRewardedAd and
     * loadRewardedInterstitial; of those, only showRewardedAd omits the calling package.
     */
    void loadBannerAd(ObjectWrapper wrapper, AdSize adSize, AdRequestParcel2 adRequestParcel,
                       final String unit, final String callingPackage, RemoteAudioCallback listener) throws RemoteException;

    void hideAd(ObjectWrapper adListener) throws RemoteException;

    AdBuilderStub getNativeAdBuilder() throws RemoteException;

    /**
     * Takes the request with two plain strings and no wrapper or listener, as setAdUnitPath does
     * with a single string.
     */
    void setConfig(AdRequestParcel2 adRequestParcel, final String pkg, final String cls) throws RemoteException;

    void setAdUnitPath(AdRequestParcel2 adRequestParcel, final String unit) throws RemoteException;

    NativeAppInstallAdMapperProxy getAdManager() throws RemoteException;

    void loadAdSafely(ObjectWrapper wrapper, AdRequestParcel2 adRequestParcel, final String unit,
                       final RemoteAudioCallback listener) throws RemoteException;

    Bundle getResponseInfo() throws RemoteException;

    AdInfoHolder getAdFormat() throws RemoteException;

    void registerNativeAdLoader(ObjectWrapper wrapper, NativeAdOptions options, List customFormats) throws RemoteException;

    ObjectWrapper getWrappedContext() throws RemoteException;

    IMediaService getMediationAdapter() throws RemoteException;

    boolean isPaused() throws RemoteException;

    void showAd(ObjectWrapper adListener) throws RemoteException;

    void loadRewardedAd(ObjectWrapper wrapper, AdRequestParcel2 adRequestParcel, final String unit,
                         final RemoteAudioCallback listener) throws RemoteException;

    void showRewardedAd(ObjectWrapper wrapper, AdSize adSize, AdRequestParcel2 adRequestParcel,
                         final String unit, final RemoteAudioCallback listener) throws RemoteException;

    IAdManager getAdListener() throws RemoteException;

    Bundle getAdMetadata() throws RemoteException;

    void loadRewardedInterstitial(ObjectWrapper wrapper, AdSize adSize, AdRequestParcel2 adRequestParcel,
                                   final String unit, final String callingPackage,
                                   final RemoteAudioCallback listener) throws RemoteException;

    /**
     * Takes a MessageCallback rather than the RemoteAudioCallback the load methods use.
     */
    void initializeWithConfigs(ObjectWrapper wrapper, MessageCallback callback,
                                final List configs) throws RemoteException;

    Bundle getOptions() throws RemoteException;

    void loadAppOpenAd(ObjectWrapper wrapper, AdRequestParcel2 adRequestParcel, final String unit,
                        final RemoteAudioCallback listener) throws RemoteException;

    void stopLoading() throws RemoteException;

    void clearAdCache() throws RemoteException;

    /**
     * Loads an ad for the request through the remote mediation adapter. No adapter is bound here,
     * so the load fails as a remote call that cannot be made.
     */
    default void loadAd(ObjectWrapper2<?> context, RequestParcel request, String serverParameters, String adapterData,
                        RemoteAudioCallback listener) throws RemoteException {
        throw new RemoteException("The mediation adapter is not available.");
    }
}
