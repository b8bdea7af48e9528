package app.core;

// Stand-in for a Mobile Ads SDK internal: the publisher's ad view options sent to the ad service.
public final class AdOptionsParcel {
}
