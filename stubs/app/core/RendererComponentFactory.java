// Stand-in for a Mobile Ads SDK internal: the provider of the renderer component of an ad load. The SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class RendererComponentFactory implements ClientListener {
    public static final RendererComponentFactory INSTANCE = new RendererComponentFactory();

    @Override
    public Object get() {
        return null;
    }
}
