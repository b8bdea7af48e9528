package app.core;

// Stand-in for a Mobile Ads SDK internal: the hub the ad task clients share.
public final class ClientHub {
}
