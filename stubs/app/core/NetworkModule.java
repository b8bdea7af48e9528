package app.core;

// Stand-in for a Mobile Ads SDK internal: the network module of a component graph; it holds nothing.
public final class NetworkModule {
}
