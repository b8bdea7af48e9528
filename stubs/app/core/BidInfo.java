package app.core;

// Stand-in for a Mobile Ads SDK internal: the bid an ad response carries.
public final class BidInfo {
}
