package app.core;

// Stand-in for a Mobile Ads SDK internal: the provider of the rendering engine's configuration in the render graph. No ad graph is built here, so it provides nothing.
public final class EngineConfigFactoryHolder implements ClientListener {
    public static final EngineConfigFactoryHolder INSTANCE = new EngineConfigFactoryHolder();

    private EngineConfigFactoryHolder() {
    }

    public static EngineConfigFactoryHolder instance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return null;
    }
}
