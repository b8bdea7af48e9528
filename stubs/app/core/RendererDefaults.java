// Stand-in for a Mobile Ads SDK internal: the provider of the renderer defaults of the component registry. The SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class RendererDefaults implements ClientListener {
    public static final RendererDefaults INSTANCE = new RendererDefaults();

    @Override
    public Object get() {
        return null;
    }
}
