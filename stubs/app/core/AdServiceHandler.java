package app.core;

// Stand-in for a Mobile Ads SDK internal: handles the ad service's requests.
public final class AdServiceHandler {
}
