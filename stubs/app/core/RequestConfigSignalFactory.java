package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the request config signal; it holds nothing.
public final class RequestConfigSignalFactory {
    public RequestConfigSignalFactory(Object... values) {}
}
