package app.core;

/** Stand-in for the Mobile Ads SDK's native/overlay template info of an ad response: plain fields. */
public final class NativeAdInfo {
    public String assetId;
    public String templateId;
    public String templateUrl;
    public String template;
    public String adContent;
    public String onload;
    public AdSizeConfig requestParams;
    public AdSizeConfig connectionInfo;
    public String content;
    public String nativeImageUrl;
    public String nativeTitle;
    public String stubAdSize;
    public String title;
}
