// Stand-in for a Mobile Ads SDK internal: the provider of the request queue's defaults. The SDK's
// graph is not rebuilt here, so it provides nothing.
package app.core;

public final class RequestQueueDefaultsHolder implements RequestQueueDefaults {
    public static final RequestQueueDefaultsHolder INSTANCE = new RequestQueueDefaultsHolder();

    public static RequestQueueDefaultsHolder create() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return null;
    }
}
