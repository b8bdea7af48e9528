package app.core;

/** Stand-in for the Mobile Ads HTTP client factory: it makes no connections. */
public final class HttpClientFactory {
}
