package app.core;

// Stand-in for a Mobile Ads SDK internal: told of an ad page's header.
public final class HeaderListener {
}
