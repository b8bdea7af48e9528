// Stand-in for a Mobile Ads SDK internal: the provider of the request defaults of the render graph. The SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class RequestDefaultsFactoryHolder implements ClientListener {
    public static final RequestDefaultsFactoryHolder INSTANCE = new RequestDefaultsFactoryHolder();

    @Override
    public Object get() {
        return null;
    }
}
