// Stand-in for a Mobile Ads SDK internal: the first renderer factory of the render graph's renderer set. The SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class PrimaryRendererFactoryHolder implements ClientListener {
    public static final PrimaryRendererFactoryHolder INSTANCE = new PrimaryRendererFactoryHolder();

    @Override
    public Object get() {
        return null;
    }
}
