package app.core;

import java.util.ArrayList;

// Stand-in for a Mobile Ads SDK internal: the builder of an ad request parcel; its fields are what
// the parcel is made from.
public final class ParcelBuilder {
    public AdSize adSize;
    /** The requester type the publisher set (e.g. "requester_type_2"); none by default. */
    public String requesterType;
    public String regex;
    public CorrelationIdProviderProxy correlationProxy;
    public AdRequestParcel2 requestParcel;
    public boolean forceManualImpressions;
    public VideoOptionsParcel videoOptions;
    public ContentInfo contentInfo;
    public ArrayList nativeAdTypes;
    public ArrayList appEventListeners;
    public AppOpenAdOptionsParcel appOpenOptions;
    public int requestTimestamp;
    public CookieBinder cookieBinder;
    public PublisherAdViewOptions publisherOptions;
    public StorageService storageService;
    public InstreamAdConfiguration instreamConfig;
    public VersionHolder versionHolder;
    public boolean testMode;
    public MediationConfig mediationConfig;
    public boolean debugFlag;
}
