/*
 * Client-side Binder proxy for a remote mediation adapter. Each call fills a request parcel from
 * obtainRequest with its arguments in a fixed order and sends it under a numeric transaction code.
 * One-way calls go through transactAndRecycle. Calls that return something use transactForResult,
 * read the reply, then recycle it. Returned binders are checked with queryLocalInterface for an
 * in-process implementation and are otherwise wrapped in a matching proxy class.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class MediationAdapterProxy extends RemoteProxy implements IAdService {
    public MediationAdapterProxy(IBinder iBinder) {
        // The descriptor string passed to RemoteProxy names the remote interface and must match
        // the name the remote side uses.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
    }

    /**
     * Code 6 with wrapper, size, request, two strings and listener binder in that order. The
     * parcel stores values by position, so reordering these writes makes the remote side misread
     * every later field.
     */
    @Override
    public final void loadBannerAd(ObjectWrapper objectWrapper, AdSize adSize, AdRequestParcel2 adRequestParcel2, String str, String str2, RemoteAudioCallback bMediationBannerListener) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeBinderObject(parcel, objectWrapper);
        ParcelUtils.writeParcelable(parcel, adSize);
        ParcelUtils.writeParcelable(parcel, adRequestParcel2);
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelUtils.writeBinderObject(parcel, bMediationBannerListener);
        transactAndRecycle(6, parcel);
    }

    /**
     * Code 10. Here the listener binder is written before the second string, unlike loadBannerAd,
     * so a layout cannot be copied from one method to another.
     */
    @Override
    public final void loadInterstitialAd(ObjectWrapper objectWrapper, AdRequestParcel2 adRequestParcel2, String str, NativeAdOptions bMediationInterstitialListener, String str2) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeBinderObject(parcel, objectWrapper);
        ParcelUtils.writeParcelable(parcel, adRequestParcel2);
        parcel.writeString(str);
        ParcelUtils.writeBinderObject(parcel, bMediationInterstitialListener);
        parcel.writeString(str2);
        transactAndRecycle(10, parcel);
    }

    /**
     * Code 31. The list goes through writeTypedList, so its elements must be Parcelable and the
     * remote side reads them back with the matching creator.
     */
    @Override
    public final void initializeWithConfigs(ObjectWrapper objectWrapper, MessageCallback iMediationNativeListener, List list) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeBinderObject(parcel, objectWrapper);
        ParcelUtils.writeBinderObject(parcel, iMediationNativeListener);
        parcel.writeTypedList(list);
        transactAndRecycle(31, parcel);
    }

    /**
     * Code 21, carrying only the wrapper binder.
     */
    @Override
    public final void pauseAdView(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeBinderObject(parcel, objectWrapper);
        transactAndRecycle(21, parcel);
    }

    @Override
    public final void setImmersiveMode(boolean z) throws RemoteException {
        Parcel parcel = obtainRequest();
        int i = ParcelUtils.flag;
        // The boolean travels as an int: true becomes 1 and false becomes 0.
        parcel.writeInt(z ? 1 : 0);
        transactAndRecycle(25, parcel);
    }

    /**
     * Code 12, sent with the bare request parcel and no arguments.
     */
    @Override
    public final void destroyAdView() throws RemoteException {
        transactAndRecycle(12, obtainRequest());
    }

    /**
     * Code 36. A null binder in the reply gives null. Otherwise an in-process RemoteStatusService
     * is returned directly, and a remote one is wrapped in MediationInterscrollerAdProxy.
     */
    @Override
    public final RemoteStatusService getVideoController() throws RemoteException {
        Parcel reply = transactForResult(36, obtainRequest());
        IBinder readStrongBinder = reply.readStrongBinder();
        RemoteStatusService iMediationInterscrollerAd = null;
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
            iMediationInterscrollerAd = queryLocalInterface instanceof RemoteStatusService ? (RemoteStatusService) queryLocalInterface : new MediationInterscrollerAdProxy(readStrongBinder);
        }
        // The reply is recycled only after the binder has been read out of it.
        reply.recycle();
        return iMediationInterscrollerAd;
    }

    /**
     * Code 5, with no arguments.
     */
    @Override
    public final void resume() throws RemoteException {
        transactAndRecycle(5, obtainRequest());
    }

    /**
     * Code 34. An AdInfoHolder is read through its CREATOR before the reply is recycled.
     */
    @Override
    public final AdInfoHolder getAdInfo() throws RemoteException {
        Parcel reply = transactForResult(34, obtainRequest());
        AdInfoHolder adInfoHolder = (AdInfoHolder) ParcelUtils.readParcelable(reply, AdInfoHolder.CREATOR);
        reply.recycle();
        return adInfoHolder;
    }

    /**
     * Code 9, with no arguments.
     */
    @Override
    public final void stopLoading() throws RemoteException {
        transactAndRecycle(9, obtainRequest());
    }

    /**
     * Code 32, a four-field layout: wrapper, request, string, listener binder.
     */
    @Override
    public final void loadRewardedAd(ObjectWrapper objectWrapper, AdRequestParcel2 adRequestParcel2, String str, RemoteAudioCallback mediationRewardedVideoAdListener) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeBinderObject(parcel, objectWrapper);
        ParcelUtils.writeParcelable(parcel, adRequestParcel2);
        parcel.writeString(str);
        ParcelUtils.writeBinderObject(parcel, mediationRewardedVideoAdListener);
        transactAndRecycle(32, parcel);
    }

    /**
     * Code 27. Uses the same null / in-process / proxy choice as getVideoController, with
     * AdBuilderProxy as the wrapper.
     */
    @Override
    public final AdBuilderStub getNativeAdBuilder() throws RemoteException {
        Parcel reply = transactForResult(27, obtainRequest());
        IBinder readStrongBinder = reply.readStrongBinder();
        AdBuilderStub iUnifiedNativeAdMapper = null;
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
            iUnifiedNativeAdMapper = queryLocalInterface instanceof AdBuilderStub ? (AdBuilderStub) queryLocalInterface : new AdBuilderProxy(readStrongBinder);
        }
        reply.recycle();
        return iUnifiedNativeAdMapper;
    }

    @Override
    public final Bundle getResponseInfo() throws RemoteException {
        throw null;
    }

    /**
     * Code 4, with no arguments.
     */
    @Override
    public final void clearAdCache() throws RemoteException {
        transactAndRecycle(4, obtainRequest());
    }

    /**
     * Code 8, with no arguments.
     */
    @Override
    public final void initialize() throws RemoteException {
        transactAndRecycle(8, obtainRequest());
    }

    @Override
    public final IAdManager getAdListener() throws RemoteException {
        throw null;
    }

    /**
     * Code 33. The reply is handled exactly like getAdInfo's, but it is a separate remote call
     * with its own code.
     */
    @Override
    public final AdInfoHolder getAdFormat() throws RemoteException {
        Parcel reply = transactForResult(33, obtainRequest());
        AdInfoHolder adInfoHolder = (AdInfoHolder) ParcelUtils.readParcelable(reply, AdInfoHolder.CREATOR);
        reply.recycle();
        return adInfoHolder;
    }

    /**
     * Code 39, carrying only the wrapper binder.
     */
    @Override
    public final void showAd(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeBinderObject(parcel, objectWrapper);
        transactAndRecycle(39, parcel);
    }

    @Override
    public final void setConfig(AdRequestParcel2 adRequestParcel2, String str, String str2) throws RemoteException {
        throw null;
    }

    @Override
    public final void showRewardedAd(ObjectWrapper objectWrapper, AdSize adSize, AdRequestParcel2 adRequestParcel2, String str, RemoteAudioCallback iMediationBannerListener) throws RemoteException {
        throw null;
    }

    /**
     * Code 35. Uses the same six-field layout as loadBannerAd under a different code.
     */
    @Override
    public final void loadRewardedInterstitial(ObjectWrapper objectWrapper, AdSize adSize, AdRequestParcel2 adRequestParcel2, String str, String str2, RemoteAudioCallback mediationRewardedVideoAdListener) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeBinderObject(parcel, objectWrapper);
        ParcelUtils.writeParcelable(parcel, adSize);
        ParcelUtils.writeParcelable(parcel, adRequestParcel2);
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelUtils.writeBinderObject(parcel, mediationRewardedVideoAdListener);
        transactAndRecycle(35, parcel);
    }

    /**
     * Code 37, carrying only the wrapper binder.
     */
    @Override
    public final void hideAd(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeBinderObject(parcel, objectWrapper);
        transactAndRecycle(37, parcel);
    }

    /**
     * Code 13. The reply is decoded by ParcelUtils.readBoolean and then recycled.
     */
    @Override
    public final boolean isLoading() throws RemoteException {
        Parcel reply = transactForResult(13, obtainRequest());
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle getOptions() throws RemoteException {
        throw null;
    }

    @Override
    public final void loadAdSafely(ObjectWrapper objectWrapper, AdRequestParcel2 adRequestParcel2, String str, RemoteAudioCallback mediationRewardedVideoAdListener) throws RemoteException {
        throw null;
    }

    /**
     * Code 23. This list is written with writeStringList, so it must hold strings, unlike the
     * typed list in initializeWithConfigs.
     */
    @Override
    public final void registerNativeAdLoader(ObjectWrapper objectWrapper, NativeAdOptions nativeAdOptions, List list) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeBinderObject(parcel, objectWrapper);
        ParcelUtils.writeBinderObject(parcel, nativeAdOptions);
        parcel.writeStringList(list);
        transactAndRecycle(23, parcel);
    }

    /**
     * Code 38. Uses the same four-field layout as loadRewardedAd.
     */
    @Override
    public final void loadAppOpenAd(ObjectWrapper objectWrapper, AdRequestParcel2 adRequestParcel2, String str, RemoteAudioCallback appOpenAdLoadCallback) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeBinderObject(parcel, objectWrapper);
        ParcelUtils.writeParcelable(parcel, adRequestParcel2);
        parcel.writeString(str);
        ParcelUtils.writeBinderObject(parcel, appOpenAdLoadCallback);
        transactAndRecycle(38, parcel);
    }

    @Override
    public final Bundle getAdMetadata() throws RemoteException {
        throw null;
    }

    /**
     * Code 14, the longest layout: seven fields, ending with the position parcelable and a string
     * list.
     */
    @Override
    public final void loadMultiAd(ObjectWrapper objectWrapper, AdRequestParcel2 adRequestParcel2, String str, String str2, RemoteAudioCallback adSignalsCallback, ContentInfo position, List list) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeBinderObject(parcel, objectWrapper);
        ParcelUtils.writeParcelable(parcel, adRequestParcel2);
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelUtils.writeBinderObject(parcel, adSignalsCallback);
        ParcelUtils.writeParcelable(parcel, position);
        parcel.writeStringList(list);
        transactAndRecycle(14, parcel);
    }

    /**
     * Code 26. Turning the returned binder into an IMediaService, including the null case, is left
     * to VideoControllerStub.asInterface.
     */
    @Override
    public final IMediaService getMediationAdapter() throws RemoteException {
        Parcel reply = transactForResult(26, obtainRequest());
        IMediaService asInterface = VideoControllerStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    /**
     * Code 28. Uses the same four-field layout as loadRewardedAd and loadAppOpenAd.
     */
    @Override
    public final void loadAdWithListener(ObjectWrapper objectWrapper, AdRequestParcel2 adRequestParcel2, String str, RemoteAudioCallback iTokenListener) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeBinderObject(parcel, objectWrapper);
        ParcelUtils.writeParcelable(parcel, adRequestParcel2);
        parcel.writeString(str);
        ParcelUtils.writeBinderObject(parcel, iTokenListener);
        transactAndRecycle(28, parcel);
    }

    /**
     * Code 16. NativeContentAdMapperProxy serves both as the in-process type check and as the
     * remote wrapper.
     */
    @Override
    public final NativeContentAdMapperProxy getDelegate() throws RemoteException {
        Parcel reply = transactForResult(16, obtainRequest());
        IBinder readStrongBinder = reply.readStrongBinder();
        NativeContentAdMapperProxy iNativeContentAdMapper = null;
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
            iNativeContentAdMapper = queryLocalInterface instanceof NativeContentAdMapperProxy ? (NativeContentAdMapperProxy) queryLocalInterface : new NativeContentAdMapperProxy(readStrongBinder);
        }
        reply.recycle();
        return iNativeContentAdMapper;
    }

    /**
     * Code 11. Carries no binder, only the request parcelable and one string.
     */
    @Override
    public final void setAdUnitPath(AdRequestParcel2 adRequestParcel2, String str) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeParcelable(parcel, adRequestParcel2);
        parcel.writeString(str);
        transactAndRecycle(11, parcel);
    }

    /**
     * Code 15. NativeAppInstallAdMapperProxy serves both as the in-process type check and as the
     * remote wrapper.
     */
    @Override
    public final NativeAppInstallAdMapperProxy getAdManager() throws RemoteException {
        Parcel reply = transactForResult(15, obtainRequest());
        IBinder readStrongBinder = reply.readStrongBinder();
        NativeAppInstallAdMapperProxy iNativeAppInstallAdMapper = null;
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
            iNativeAppInstallAdMapper = queryLocalInterface instanceof NativeAppInstallAdMapperProxy ? (NativeAppInstallAdMapperProxy) queryLocalInterface : new NativeAppInstallAdMapperProxy(readStrongBinder);
        }
        reply.recycle();
        return iNativeAppInstallAdMapper;
    }

    /**
     * Code 22. The reply is decoded as a boolean.
     */
    @Override
    public final boolean isPaused() throws RemoteException {
        Parcel reply = transactForResult(22, obtainRequest());
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }

    /**
     * Code 2. The whole reply parcel is handed to StringUtil.asWrapper, which reads the result
     * from it.
     */
    @Override
    public final ObjectWrapper getWrappedContext() throws RemoteException {
        return StringUtil.asWrapper(transactForResult(2, obtainRequest()));
    }

    /**
     * Code 30, carrying only the wrapper binder.
     */
    @Override
    public final void onDestroyed(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeBinderObject(parcel, objectWrapper);
        transactAndRecycle(30, parcel);
    }

    /**
     * Code 7. Uses loadBannerAd's layout without the AdSize.
     */
    @Override
    public final void loadAdRequest(ObjectWrapper objectWrapper, AdRequestParcel2 adRequestParcel2, String str, String str2, RemoteAudioCallback iMediationBannerListener) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeBinderObject(parcel, objectWrapper);
        ParcelUtils.writeParcelable(parcel, adRequestParcel2);
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelUtils.writeBinderObject(parcel, iMediationBannerListener);
        transactAndRecycle(7, parcel);
    }
}
