// Stand-in for a Mobile Ads SDK internal: the second renderer factory of the render graph's renderer set. The SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class SecondaryRendererFactoryHolder implements ClientListener {
    public static final SecondaryRendererFactoryHolder INSTANCE = new SecondaryRendererFactoryHolder();

    @Override
    public Object get() {
        return null;
    }
}
