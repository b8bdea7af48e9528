// Stand-in for a Mobile Ads SDK internal: the provider of the renderer stage of the render pipeline. The SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class RendererEntryHolder implements ClientListener {
    public static final RendererEntryHolder INSTANCE = new RendererEntryHolder();

    @Override
    public Object get() {
        return null;
    }
}
