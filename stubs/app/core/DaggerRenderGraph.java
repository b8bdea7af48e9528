package app.core;

// Stand-in for a Mobile Ads SDK internal: the generated graph of the ad render pipeline; it builds no renderer.
public final class DaggerRenderGraph {
    public DaggerRenderGraph(Object... modules) {
    }

    public PlatformRenderer getPlatformRenderer() {
        return new PlatformRenderer();
    }
}
