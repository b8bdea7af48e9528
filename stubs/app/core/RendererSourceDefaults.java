// Stand-in for a Mobile Ads SDK internal: the default provider of the renderer source. The SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class RendererSourceDefaults implements ClientListener {
    public static final RendererSourceDefaults INSTANCE = new RendererSourceDefaults();

    @Override
    public Object get() {
        return null;
    }
}
