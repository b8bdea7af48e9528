// Stand-in for a Mobile Ads SDK internal: the holder of the provider of the HTTP step; it is the same provider
// as HttpSource's.
package app.core;

public final class HttpProviderHolder {
    public static final HttpSource INSTANCE = HttpSource.INSTANCE;

    private HttpProviderHolder() {
    }
}
