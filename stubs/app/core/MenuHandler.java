package app.core;

// Stand-in for a Mobile Ads SDK internal: a handler of the ad view graph; it handles nothing.
public final class MenuHandler {
}
