/*
 * Callback contract for ad lifecycle events: request, load, error, timeout and any other named
 * event, each tagged with ad unit, channel type and format. Network is passed from load onward,
 * but onAdError has none.
 */
package app.core;

/**
 * AdEventListener3 - 广告事件监听器
 */
public interface AdEventListener3 {
    void onAdRequest(String adUnit, AdChannelType adChannelType, AdFormat adFormat);

    void onAdLoaded(String adUnit, AdChannelType adChannelType, AdNetwork adNetwork, AdFormat adFormat, String channelInfo);

    void onAdError(String adUnit, AdChannelType adChannelType, AdFormat adFormat, String errorCode, long requestTime, long duration);

    void onAdTimed(String adUnit, AdChannelType adChannelType, AdNetwork adNetwork, AdFormat adFormat, String errorCode, long requestTime, long duration);

    void onAdEvent(String adUnit, AdChannelType adChannelType, AdNetwork adNetwork, AdFormat adFormat, String eventName);
}
