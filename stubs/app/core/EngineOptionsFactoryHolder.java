package app.core;

// Stand-in for a Mobile Ads SDK internal: the provider of the rendering engine's options in the render graph. No ad graph is built here, so it provides nothing.
public final class EngineOptionsFactoryHolder implements ClientListener {
    public static final EngineOptionsFactoryHolder INSTANCE = new EngineOptionsFactoryHolder();

    private EngineOptionsFactoryHolder() {
    }

    public static EngineOptionsFactoryHolder instance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return null;
    }
}
