// Stand-in for a Mobile Ads SDK internal: the provider of the request builder's defaults of the component registry. The SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class RequestDefaults implements ClientListener {
    public static final RequestDefaults INSTANCE = new RequestDefaults();

    @Override
    public Object get() {
        return null;
    }
}
