package app.core;

// Stand-in for a Mobile Ads SDK internal: the accessor a client config may be built from; unused here.
public final class ClientConfigAccessor {
}
