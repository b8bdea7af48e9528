package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the renderer signal; it holds nothing.
public final class RendererSignalFactory {
    public RendererSignalFactory(Object... values) {}
}
