/*
 * Builds an immutable request snapshot from a ParcelBuilder, copying most builder fields directly.
 * The nested request parcel is unpacked field by field and rebuilt as an AdRequestParcel2, with
 * two adjustments: manual impressions can be forced on, and the request number is normalized.
 * Video options come from the builder or its content info, and a default ContentInfo is supplied
 * whenever native ad types are present. getBinderProxy turns whichever stored binder exists into a
 * ShouldDelayBannerStub interface, and matchesPattern tests the regex field against a pattern read
 * from a feature flag.
 */
package app.core;

import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

public final class AdRequestParcel extends RequestDetails {
    public final AdSize connectionInfo;
    public final String regex;
    public final CorrelationIdProviderProxy requestExtras;
    public final AdRequestParcel2 adUnitConfig;
    public final VideoOptionsParcel adContext;
    /** The same video options, under the name the result delivery reads. */
    public final VideoOptionsParcel videoOptions;
    public final ArrayList nativeAdTypes;
    public final ArrayList appEventListener;
    public final ContentInfo bannerListener;
    public final AppOpenAdOptionsParcel adSizeSpec;
    public final int requestTimestamp;
    public final CookieBinder cookieBinder;
    public final PublisherAdViewOptions publisherOptions;
    public final StorageService manualImpressions;
    public final InstreamAdConfiguration adListener;
    public final SizeHolder videoView;
    public final boolean testMode;
    public final MediationConfig mediationConfig;
    /** The requester type of the request, from its builder. */
    public final String requesterType;
    public final boolean debugFlag;

    public AdRequestParcel(ParcelBuilder builder) {
        this.connectionInfo = builder.adSize;
        this.regex = builder.regex;
        this.requestExtras = builder.correlationProxy;
        int version = builder.requestParcel.version;
        long timestampMillis = builder.requestParcel.timestampMillis;
        Bundle extras = builder.requestParcel.extras;
        int genderCode = builder.requestParcel.genderCode;
        List testDeviceIds = builder.requestParcel.testDeviceIds;
        boolean forceTestAds = builder.requestParcel.forceTestAds;
        int childDirectedTag = builder.requestParcel.childDirectedTag;
        boolean requestManualImpressions = builder.requestParcel.manualImpressions;
        // Manual impressions can only be switched on here. A true value from the request parcel is
        // kept, and the builder's forceManualImpressions can raise false to true but never lower
        // true to false.
        if(!requestManualImpressions && builder.forceManualImpressions) {
            requestManualImpressions = true;
        }

        String contentUrl = builder.requestParcel.contentUrl;
        AdPositionParcel positionInfo = builder.requestParcel.positionInfo;
        Location location = builder.requestParcel.location;
        String requestAgent = builder.requestParcel.requestAgent;
        Bundle customTargeting = builder.requestParcel.customTargeting;
        Bundle networkExtras = builder.requestParcel.networkExtras;
        List keywords = builder.requestParcel.keywords;
        String categoryExclusions = builder.requestParcel.categoryExclusions;
        String requestUuid = builder.requestParcel.requestUuid;
        boolean requestDebugFlag = builder.requestParcel.debugFlag;
        AdDataParcel mediationExtras = builder.requestParcel.mediationExtras;
        int requestType = builder.requestParcel.requestType;
        String adUnitId = builder.requestParcel.adUnitId;
        List neighboringContentUrls = builder.requestParcel.neighboringContentUrls;
        // The request number goes through ApiLevelChecks.normalize; every other unpacked field is
        // passed on exactly as read.
        int requestNumber = ApiLevelChecks.normalize(builder.requestParcel.requestNumber);
        String appId = builder.requestParcel.appId;
        VideoOptionsParcel videoOptions = null;
        // The nested parcel is built from the local values, so it carries the adjusted
        // manual-impressions flag and the normalized request number instead of the builder's
        // originals.
        this.adUnitConfig = new AdRequestParcel2(version, timestampMillis, extras, genderCode, testDeviceIds, forceTestAds, childDirectedTag, requestManualImpressions, contentUrl, positionInfo, location, requestAgent, customTargeting, networkExtras, keywords, categoryExclusions, requestUuid, requestDebugFlag, mediationExtras, requestType, adUnitId, neighboringContentUrls, requestNumber, appId);
        // Explicit builder video options take priority, and builder.contentInfo's options are the
        // fallback. When both are null, adContext and videoOptions both stay null.
        if (builder.videoOptions != null) {
            videoOptions = builder.videoOptions;
        } else if (builder.contentInfo != null) {
            videoOptions = builder.contentInfo.videoOptions;
        }

        this.adContext = videoOptions;
        this.videoOptions = videoOptions;
        this.nativeAdTypes = builder.nativeAdTypes;
        this.appEventListener = builder.appEventListeners;
        ContentInfo contentInfo = null;
        // bannerListener is non-null exactly when nativeAdTypes is non-null. A missing builder
        // ContentInfo is then replaced by one built from default NativeOptions.
        if (this.nativeAdTypes != null) {
            if (builder.contentInfo == null) {
                contentInfo = new ContentInfo(new NativeOptions(new NativeOptions.Builder()));
            }
            else {
                contentInfo = builder.contentInfo;
            }
        }

        this.bannerListener = contentInfo;
        this.adSizeSpec = builder.appOpenOptions;
        this.requestTimestamp = builder.requestTimestamp;
        this.cookieBinder = builder.cookieBinder;
        this.publisherOptions = builder.publisherOptions;
        this.manualImpressions = builder.storageService;
        this.adListener = builder.instreamConfig;
        this.videoView = new SizeHolder(builder.versionHolder);
        this.testMode = builder.testMode;
        this.mediationConfig = builder.mediationConfig;
        this.requesterType = builder.requesterType;
        this.debugFlag = builder.debugFlag;
    }

    /**
     * Returns null when neither publisherOptions nor cookieBinder is set. publisherOptions takes
     * priority: if it exists but holds no delayed-banner binder, the result is null and
     * cookieBinder is not consulted.
     */
    public final ResultListener3 getBinderProxy() {
        ResultListener3 proxy;
        IBinder binder;
        if(this.publisherOptions == null && this.cookieBinder == null) {
            proxy = null;
        }
        else if(this.publisherOptions != null) {
            binder = this.publisherOptions.delayedBannerListenerBinder;
            if(binder == null) {
                proxy = null;
            }
            else {
                proxy = ShouldDelayBannerStub.asInterface(binder);
            }

            return proxy;
        }
        else {
            // Reached only when publisherOptions is null and cookieBinder is non-null.
            binder = this.cookieBinder.binder;
            proxy = binder == null ? null : ShouldDelayBannerStub.asInterface(binder);
        }

        return proxy;
    }

    /**
     * The regex field is the string being tested, and the flag value is the pattern.
     * String.matches needs the whole string to match, so the pattern "ab" rejects "abc".
     */
    public final boolean matchesPattern() {
        Config2 handler = Config2.instance;
        Flag key = FeatureFlags.MATCH_PATTERN;
        String pattern = (String) handler.resolveValue(key);
        return this.regex.matches(pattern);
    }
}
